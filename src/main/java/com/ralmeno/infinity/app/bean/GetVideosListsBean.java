/*
 * Wraps one records list of GetVideosListBean entries. The getter returns the stored ArrayList
 * itself, which stays null until set.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class GetVideosListsBean {
    private ArrayList<GetVideosListBean> records;

    public ArrayList<GetVideosListBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<GetVideosListBean> records) {
        this.records = records;
    }
}
