/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.ralmeno.infinity.app.bean;

public class AuthInfoSetting {
}
