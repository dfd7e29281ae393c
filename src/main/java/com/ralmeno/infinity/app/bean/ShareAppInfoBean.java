/*
 * Holds one text value, conent, stored and returned without checks.
 */
package com.ralmeno.infinity.app.bean;

public class ShareAppInfoBean {

    private String conent;

    public String getConent() {
        return conent;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }
}
