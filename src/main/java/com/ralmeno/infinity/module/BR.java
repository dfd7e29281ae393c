package com.ralmeno.infinity.module;

/**
 * A utility class that is used to access the generated constants from the data binding layouts.
 */
public class BR {
    /**
     * This is the only constant declared, and its value is 0.
     */
    public static final int _all = 0;
}
