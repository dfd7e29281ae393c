package com.ralmeno.infinity.app.bean;

import java.util.List;

/**
 * The institution's templates, in the same form as the doctor's own.
 */
public class GetOrgInformedConsentFormTemplate {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean extends GetDoctorInformedConsentFormTemplate.RecordsBean {
    }
}
