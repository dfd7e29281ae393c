package com.ralmeno.infinity.app.bean;

/**
 * An institution as the scan and the join request return it.
 */
public class ScanDataBean {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
