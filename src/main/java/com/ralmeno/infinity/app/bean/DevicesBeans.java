/*
 * Holds one device entry of the account: its id, browser and OS text, its creation time as text,
 * and two int fields, isLocalMachine and loginType. The bean only stores what it is given; no
 * method reads, compares or converts these values.
 */
package com.ralmeno.infinity.app.bean;

public class DevicesBeans {
    private int id;
    private String browser;
    private String os;
    /**
     * Kept as text; nothing here parses it, so any date handling is left to the code that reads
     * it.
     */
    private String createTime;
    /**
     * An int, not a boolean; the bean gives its values no meaning.
     */
    private int isLocalMachine;
    private int loginType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsLocalMachine() {
        return isLocalMachine;
    }

    public void setIsLocalMachine(int isLocalMachine) {
        this.isLocalMachine = isLocalMachine;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
