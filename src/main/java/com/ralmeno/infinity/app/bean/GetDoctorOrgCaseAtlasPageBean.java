package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

/**
 * The institution's case atlases, in the same form as the doctor's own.
 */
public class GetDoctorOrgCaseAtlasPageBean {
    private ArrayList<RecordsBean> records;

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean extends VideoCasePhotosBean.RecordsBean {
    }
}
