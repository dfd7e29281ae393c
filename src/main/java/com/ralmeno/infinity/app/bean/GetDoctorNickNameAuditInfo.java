/*
 * Holds the audit of a requested nickname change: the new nickname, an int audit state and the
 * rejection reason.
 */
package com.ralmeno.infinity.app.bean;

public class GetDoctorNickNameAuditInfo {
    private String newNickName;
    private int auditState;
    /**
     * Text only; nothing here clears it when auditState changes.
     */
    private String rejectionReason;

    public String getNewNickName() {
        return newNickName;
    }

    public void setNewNickName(String newNickName) {
        this.newNickName = newNickName;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }
}
