package com.ralmeno.infinity.app;

import com.ralmeno.infinity.app.bean.IllnessCaseLibraryZoneData;

import java.util.ArrayList;

/**
 * One page of the case library (business/doctor/getIllnessCasePage and the case search): its cases
 * are in records.
 */
public class IllnessCaseLibraryList {

    private ArrayList<IllnessCaseLibraryZoneData> records;

    public ArrayList<IllnessCaseLibraryZoneData> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<IllnessCaseLibraryZoneData> records) {
        this.records = records;
    }
}
