/*
 * Holds one signing record as four independent values: an int state and three strings for the two
 * signature pictures and a consent-form QR code link. Each accessor stores or returns the value
 * unchanged, with no checks.
 */
package com.ralmeno.infinity.app.bean;

public class BooksSignQrBean {

    /**
     * 签字状态
     */
    private int signState;
    /**
     * 签字图片链接
     */
    private String signPic;
    /**
     * 医生签字图片链接
     */
    private String doctorSignPic;

    /**
     * 知情同意书二维码链接
     */
    private String informedConsentFormQrCode;

    /**
     * Returns 0 if setSignState was never called, since an int field defaults to zero.
     */
    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public String getDoctorSignPic() {
        return doctorSignPic;
    }

    public void setDoctorSignPic(String doctorSignPic) {
        this.doctorSignPic = doctorSignPic;
    }

    public String getInformedConsentFormQrCode() {
        return informedConsentFormQrCode;
    }

    public void setInformedConsentFormQrCode(String informedConsentFormQrCode) {
        this.informedConsentFormQrCode = informedConsentFormQrCode;
    }
}
