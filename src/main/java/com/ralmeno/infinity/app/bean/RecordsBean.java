/*
 * Holds one user that a doctor brought in: the nested subordinateUser record, the VIP type as a
 * string and the purchase time as a string.
 */
package com.ralmeno.infinity.app.bean;

/**
 * A user the doctor brought in; vipType is null for an ordinary user.
 */
public class RecordsBean {
    private SubordinateUserBean subordinateUser;
    private String vipType;
    /**
     * Kept as the text received. Parse it before comparing or sorting by time.
     */
    private String purchaseTime;

    public SubordinateUserBean getSubordinateUser() {
        return subordinateUser;
    }

    public void setSubordinateUser(SubordinateUserBean subordinateUser) {
        this.subordinateUser = subordinateUser;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }
}
