/*
 * Holds a QR code string, a state code for it and three counts as independent fields with plain
 * getters and setters that do no checking.
 */
package com.ralmeno.infinity.app.bean;

public class GetMyDistributionCouponsTopBean {

    /**
     * Numeric state with no constants or checks here; an unset value reads as 0.
     */
    private int qrCodeState;
    /**
     * The three counts are ints with no bounds check, so negative values are stored as given and
     * unset counts read as 0.
     */
    private int respectedDoctorQuantity;
    private String distributionQrCode;
    private int regularUsersQuantity;
    private int platinumDoctorQuantity;


    public int getQrCodeState() {
        return qrCodeState;
    }

    public void setQrCodeState(int qrCodeState) {
        this.qrCodeState = qrCodeState;
    }

    public int getRespectedDoctorQuantity() {
        return respectedDoctorQuantity;
    }

    public void setRespectedDoctorQuantity(int respectedDoctorQuantity) {
        this.respectedDoctorQuantity = respectedDoctorQuantity;
    }

    public String getDistributionQrCode() {
        return distributionQrCode;
    }

    public void setDistributionQrCode(String distributionQrCode) {
        this.distributionQrCode = distributionQrCode;
    }

    public int getRegularUsersQuantity() {
        return regularUsersQuantity;
    }

    public void setRegularUsersQuantity(int regularUsersQuantity) {
        this.regularUsersQuantity = regularUsersQuantity;
    }

    public int getPlatinumDoctorQuantity() {
        return platinumDoctorQuantity;
    }

    public void setPlatinumDoctorQuantity(int platinumDoctorQuantity) {
        this.platinumDoctorQuantity = platinumDoctorQuantity;
    }
}
