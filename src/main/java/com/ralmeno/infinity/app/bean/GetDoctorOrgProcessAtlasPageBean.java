package com.ralmeno.infinity.app.bean;

import java.util.List;

/**
 * The institution's process atlases, in the same form as the doctor's own.
 */
public class GetDoctorOrgProcessAtlasPageBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean extends ProcessPhotosBeans.RecordsBean {
    }
}
