/*
 * Holds one page of case atlas records under records. Each nested RecordsBean gives an atlas id, a
 * folder name, a type code, the picture or PDF string and a PDF cover image. This nested class is
 * separate from the top-level RecordsBean and from ProcessPhotosBeans.RecordsBean, so an import
 * must name the outer class.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class VideoCasePhotosBean {
    private ArrayList<RecordsBean> records;

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A case atlas: caseAtlasType 1 album, 2 picture, 3 PDF; picUrl holds the comma-separated
     * pictures or the PDF.
     */
    public static class RecordsBean {
        private int id;
        private String folderName;
        /**
         * An int, so an unset type reads 0, which is none of the three listed codes.
         */
        private int caseAtlasType;
        /**
         * For albums and pictures, split on commas to get one url each: "p1.jpg,p2.jpg" yields
         * two. A null value throws NullPointerException when split.
         */
        private String picUrl;
        private String pdfCoverImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public int getCaseAtlasType() {
            return caseAtlasType;
        }

        public void setCaseAtlasType(int caseAtlasType) {
            this.caseAtlasType = caseAtlasType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPdfCoverImage() {
            return pdfCoverImage;
        }

        public void setPdfCoverImage(String pdfCoverImage) {
            this.pdfCoverImage = pdfCoverImage;
        }
    }
}
