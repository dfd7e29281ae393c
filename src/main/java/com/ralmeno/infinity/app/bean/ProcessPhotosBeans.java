/*
 * Holds one page of process atlas records under records. Each nested RecordsBean carries an atlas
 * id and name, a type code and the picture or PDF string. It also holds two cover images, three
 * optional classify ids and a share state. This nested class is separate from the top-level
 * RecordsBean and from VideoCasePhotosBean.RecordsBean, so an import must name the outer class.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class ProcessPhotosBeans {
    /**
     * Null, not empty, until setRecords is called.
     */
    private ArrayList<RecordsBean> records;

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A process atlas: processAtlasType 1 album, 2 picture, 3 PDF; picStr holds the comma-separated
     * pictures or the PDF.
     */
    public static class RecordsBean {
        private int id;
        private String atlasName;
        /**
         * An int, so an unset type reads 0, which is none of the three listed codes.
         */
        private int processAtlasType;
        /**
         * For albums and pictures, split on commas to get one entry per picture: "a.jpg,b.jpg"
         * yields two. A single picture has no comma and yields one. A null string throws
         * NullPointerException when split.
         */
        private String picStr;
        /**
         * Kept apart from coverImage, so a PDF atlas and a picture atlas each have their own cover
         * field.
         */
        private String pdfCoverImage;
        private String coverImage;
        /**
         * The three classify ids are boxed Integers, so each can be null when unset. Assigning a
         * null one to an int throws NullPointerException.
         */
        private Integer oneClassifyId;
        private Integer twoClassifyId;
        private Integer threeClassifyId;
        /**
         * A string, not a boolean, so compare its value with equals. It is null until set.
         */
        private String shareState;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAtlasName() {
            return atlasName;
        }

        public void setAtlasName(String atlasName) {
            this.atlasName = atlasName;
        }

        public int getProcessAtlasType() {
            return processAtlasType;
        }

        public void setProcessAtlasType(int processAtlasType) {
            this.processAtlasType = processAtlasType;
        }

        public String getPicStr() {
            return picStr;
        }

        public void setPicStr(String picStr) {
            this.picStr = picStr;
        }

        public String getPdfCoverImage() {
            return pdfCoverImage;
        }

        public void setPdfCoverImage(String pdfCoverImage) {
            this.pdfCoverImage = pdfCoverImage;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public Integer getOneClassifyId() {
            return oneClassifyId;
        }

        public void setOneClassifyId(Integer oneClassifyId) {
            this.oneClassifyId = oneClassifyId;
        }

        public Integer getTwoClassifyId() {
            return twoClassifyId;
        }

        public void setTwoClassifyId(Integer twoClassifyId) {
            this.twoClassifyId = twoClassifyId;
        }

        public Integer getThreeClassifyId() {
            return threeClassifyId;
        }

        public void setThreeClassifyId(Integer threeClassifyId) {
            this.threeClassifyId = threeClassifyId;
        }

        public String getShareState() {
            return shareState;
        }

        public void setShareState(String shareState) {
            this.shareState = shareState;
        }
    }
}
