/*
 * Uses one type for both levels of a case library. A zone row fills zoneName and
 * illnessCaseRecordList. Each nested case row fills illnessCaseName, doctorName and coverImage.
 * Because the list holds this same type, zones and cases share the id and coverImage fields.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

/**
 * A case-cloud zone (zoneName with its illnessCaseRecordList), or one illness case of it.
 */
public class IllnessCaseLibraryZoneData {
    private int id;
    private String zoneName;
    private String illnessCaseName;
    private String doctorName;
    private String coverImage;
    /**
     * Null until setIllnessCaseRecordList is called. Check it before iterating a zone's cases,
     * because an unset list throws NullPointerException in a for-each loop.
     */
    private List<IllnessCaseLibraryZoneData> illnessCaseRecordList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getIllnessCaseName() {
        return illnessCaseName;
    }

    public void setIllnessCaseName(String illnessCaseName) {
        this.illnessCaseName = illnessCaseName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public List<IllnessCaseLibraryZoneData> getIllnessCaseRecordList() {
        return illnessCaseRecordList;
    }

    public void setIllnessCaseRecordList(List<IllnessCaseLibraryZoneData> illnessCaseRecordList) {
        this.illnessCaseRecordList = illnessCaseRecordList;
    }
}
