/*
 * Pairs a subtitle with a message text. Both are plain strings, stored and returned unchanged, and
 * null until set.
 */
package com.ralmeno.infinity.app.bean;

public class SubTitleMessageBean {
    private String subTitle;
    private String message;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
