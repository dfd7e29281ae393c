/*
 * Holds the doctor's VIP status: an int vipType and two end dates as text, vipEndDate and
 * limitTimeVipEndDate.
 */
package com.ralmeno.infinity.app.bean;

public class GetMyDoctorVipInfoBean {
    /**
     * Defaults to 0 when the reply omits it; the bean gives its values no meaning.
     */
    private int vipType;
    private String vipEndDate;
    private String limitTimeVipEndDate;

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public void setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    public String getLimitTimeVipEndDate() {
        return limitTimeVipEndDate;
    }

    public void setLimitTimeVipEndDate(String limitTimeVipEndDate) {
        this.limitTimeVipEndDate = limitTimeVipEndDate;
    }
}
