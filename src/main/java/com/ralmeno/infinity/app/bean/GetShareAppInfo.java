/*
 * Wraps one ShareAppInfoBean as data; getData returns null until setData has run.
 */
package com.ralmeno.infinity.app.bean;

public class GetShareAppInfo {
    private ShareAppInfoBean data;
    public ShareAppInfoBean getData() {
        return data;
    }

    public void setData(ShareAppInfoBean data) {
        this.data = data;
    }
}
