/*
 * Wraps the legal notice reply. Each LegalBean names one notice in Chinese and English and carries
 * a cover image. legalNoticeType decides which of its payload fields, the video, the text or the
 * link, the screen reads. Fields left unset stay null, or 0 for the int.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class LegalList {
    private ArrayList<LegalBean> list;

    public ArrayList<LegalBean> getList() {
        return list;
    }

    public void setList(ArrayList<LegalBean> list) {
        this.list = list;
    }

    /**
     * legalNoticeType 1 plays videoRecord, 2 shows conent, 3 opens jumpUrl.
     */
    public static class LegalBean {
        private String chineseName;
        private String englishName;
        private String coverImage;
        /**
         * An int, so an unset type reads 0. That matches none of the three listed types, so a
         * switch on it falls through to no listed branch.
         */
        private int legalNoticeType;
        /**
         * Stored as received. Nothing here checks that it forms a valid address.
         */
        private String jumpUrl;
        private String conent;
        /**
         * A boxed Integer, so it can be null when no video is attached. Assigning a null here to
         * an int throws NullPointerException on unboxing.
         */
        private Integer videoId;
        /**
         * Null until set. Check it before reading the video's fields for type 1.
         */
        private GetVideosListBean videoRecord;

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getLegalNoticeType() {
            return legalNoticeType;
        }

        public void setLegalNoticeType(int legalNoticeType) {
            this.legalNoticeType = legalNoticeType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getConent() {
            return conent;
        }

        public void setConent(String conent) {
            this.conent = conent;
        }

        public Integer getVideoId() {
            return videoId;
        }

        public void setVideoId(Integer videoId) {
            this.videoId = videoId;
        }

        public GetVideosListBean getVideoRecord() {
            return videoRecord;
        }

        public void setVideoRecord(GetVideosListBean videoRecord) {
            this.videoRecord = videoRecord;
        }
    }
}
