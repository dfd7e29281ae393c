/*
 * Holds the doctor's signature review: its state, the signature picture and the reason given on
 * rejection.
 */
package com.ralmeno.infinity.app.bean;

/**
 * The doctor's signature: state 1 in review, 2 approved, 3 rejected.
 */
public class SignTypeBean {
    /**
     * An int, so an unset state reads 0, which is outside the three listed codes.
     */
    private int state;
    private String signPic;
    /**
     * Only the rejected state gives this field a meaning.
     */
    private String rejectionReason;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }
}
