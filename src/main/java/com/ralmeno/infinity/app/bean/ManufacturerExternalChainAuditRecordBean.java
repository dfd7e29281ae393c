/*
 * Holds one external link of a brand zone: its id, a Chinese display name, a cover image and the
 * address to open.
 */
package com.ralmeno.infinity.app.bean;

/**
 * An external link of a brand zone.
 */
public class ManufacturerExternalChainAuditRecordBean {
    private int id;
    private String chineseName;
    private String coverImage;
    /**
     * Stored as given. Nothing here checks that it forms a valid URL, so whoever opens it receives
     * exactly what the server sent.
     */
    private String linkAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }
}
