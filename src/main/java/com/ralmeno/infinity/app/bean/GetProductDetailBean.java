/*
 * Holds one product's page: its name, brief introduction, labels for the previous and next
 * buttons, a product file, a phone background, a manufacturerId of open type, and two lists of
 * related content. The two nested list types add no fields: RelevantVideoListBean takes its fields
 * from the brand zone video record and RelevantProcessAtlasListBean from the process atlas
 * records, so both lists carry the same fields as those types.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

public class GetProductDetailBean {
    private int id;
    private String productName;
    private String briefIntroduction;
    /**
     * These are only labels here; nothing in the bean says where the buttons lead.
     */
    private String prevButtonName;
    private String nextButtonName;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives: a number becomes a Double, a string
     * a String, and null stays null. Check the type before comparing it.
     */
    private Object manufacturerId;
    private String productFile;
    private String phoneBackground;
    /**
     * Both list getters return the stored lists themselves, and each is null when its key is
     * absent.
     */
    private List<RelevantProcessAtlasListBean> relevantProcessAtlasList;
    private List<RelevantVideoListBean> relevantVideoList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getPrevButtonName() {
        return prevButtonName;
    }

    public void setPrevButtonName(String prevButtonName) {
        this.prevButtonName = prevButtonName;
    }

    public String getNextButtonName() {
        return nextButtonName;
    }

    public void setNextButtonName(String nextButtonName) {
        this.nextButtonName = nextButtonName;
    }

    public Object getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(Object manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getProductFile() {
        return productFile;
    }

    public void setProductFile(String productFile) {
        this.productFile = productFile;
    }

    public String getPhoneBackground() {
        return phoneBackground;
    }

    public void setPhoneBackground(String phoneBackground) {
        this.phoneBackground = phoneBackground;
    }

    public List<RelevantProcessAtlasListBean> getRelevantProcessAtlasList() {
        return relevantProcessAtlasList;
    }

    public void setRelevantProcessAtlasList(List<RelevantProcessAtlasListBean> relevantProcessAtlasList) {
        this.relevantProcessAtlasList = relevantProcessAtlasList;
    }

    public List<RelevantVideoListBean> getRelevantVideoList() {
        return relevantVideoList;
    }

    public void setRelevantVideoList(List<RelevantVideoListBean> relevantVideoList) {
        this.relevantVideoList = relevantVideoList;
    }

    /**
     * Adds no fields; only the name of the type differs from the brand zone video record.
     */
    public static class RelevantVideoListBean extends BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean {
    }

    public static class RelevantProcessAtlasListBean extends ProcessPhotosBeans.RecordsBean {
    }
}
