/*
 * Holds one album by id and name; the type itself holds no list.
 */
package com.ralmeno.infinity.app.bean;

/**
 * A TV rotation album.
 */
public class GetDoctorRotatingAlbumList {
    private int id;
    private String rotationAlbumName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRotationAlbumName() {
        return rotationAlbumName;
    }

    public void setRotationAlbumName(String rotationAlbumName) {
        this.rotationAlbumName = rotationAlbumName;
    }
}
