/*
 * Holds one zone of the case library by id and name, with plain accessors.
 */
package com.ralmeno.infinity.app.bean;

public class GetIllnessCaseLibraryZoneListBean {
    private int id;
    private String zoneName;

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
}
