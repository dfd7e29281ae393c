/*
 * Wraps one page of records whose type only extends GetVideosListBean, so each video here has
 * every field of GetVideosListBean.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

/**
 * The institution's videos.
 */
public class GetDoctorOrgVideoPageBean {
    private ArrayList<RecordsBean> records;

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean extends GetVideosListBean {
    }
}
