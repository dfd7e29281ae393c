/*
 * Holds the state of a doctor's request to join an institution: the institution's data as a
 * ScanDataBean, an int audit state and the rejection reason. Only plain accessors.
 */
package com.ralmeno.infinity.app.bean;

public class GetDoctorApplyJoinOrgBean {
    private ScanDataBean orgInfo;
    private int auditState;
    private String rejectionReason;

    public ScanDataBean getOrgInfo() {
        return orgInfo;
    }

    public void setOrgInfo(ScanDataBean orgInfo) {
        this.orgInfo = orgInfo;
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
