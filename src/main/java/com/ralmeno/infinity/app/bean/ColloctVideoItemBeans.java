/*
 * Holds one favourite as two optional records beside the collectType that says which one to read.
 * No code here ties collectType to the record that is set, so a reader picks the record by
 * collectType.
 */
package com.ralmeno.infinity.app.bean;

/**
 * One favourite: collectType 1 is a video (videoRecord), any other value an illness case
 * (illnessCaseRecord).
 */
public class ColloctVideoItemBeans {
    private int collectType;
    private GetVideosListBean videoRecord;
    /**
     * The same type the case library pages hold in their records (IllnessCaseLibraryList).
     */
    private IllnessCaseLibraryZoneData illnessCaseRecord;

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public GetVideosListBean getVideoRecord() {
        return videoRecord;
    }

    public void setVideoRecord(GetVideosListBean videoRecord) {
        this.videoRecord = videoRecord;
    }

    public IllnessCaseLibraryZoneData getIllnessCaseRecord() {
        return illnessCaseRecord;
    }

    public void setIllnessCaseRecord(IllnessCaseLibraryZoneData illnessCaseRecord) {
        this.illnessCaseRecord = illnessCaseRecord;
    }
}
