package com.ralmeno.infinity.app.bean;

/**
 * The user a distribution record is about.
 */
public class SubordinateUserBean {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
