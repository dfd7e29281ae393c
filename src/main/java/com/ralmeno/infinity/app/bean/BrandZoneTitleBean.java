package com.ralmeno.infinity.app.bean;

/**
 * The title row of one zone on the brand page; id is the zone id.
 */
public class BrandZoneTitleBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
