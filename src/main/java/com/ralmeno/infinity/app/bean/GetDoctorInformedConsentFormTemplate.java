/*
 * Holds one page of a doctor's informed consent form templates as RecordsBean entries. Each record
 * carries the template and form names, its content text, who last updated it and when it was
 * created, its share state, the id and data of its category, and the videos attached to it. The
 * institution's template page subclasses RecordsBean, so a field added here reaches both pages.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;
import java.util.List;

public class GetDoctorInformedConsentFormTemplate {
    /**
     * The getter returns this ArrayList itself, not a copy; it is null until set.
     */
    private ArrayList<RecordsBean> records;

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A consent form template; shareState 0 is shared, 1 not shared.
     */
    public static class RecordsBean {
        private int id;
        private String templateName;
        private String informedName;
        /**
         * The form's body text, kept as one string.
         */
        private String content;
        private String createTime;
        private String updateBy;
        /**
         * An int that defaults to 0 when the JSON omits the key, which reads as shared.
         */
        private int shareState;
        /**
         * classifyId and classifyInfo are set separately; nothing here keeps them in step.
         */
        private int classifyId;
        private YiPangClassifyType classifyInfo;
        /**
         * The template's videos, in the same bean type as the video lists elsewhere.
         */
        private List<GetVideosListBean> videoList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getInformedName() {
            return informedName;
        }

        public void setInformedName(String informedName) {
            this.informedName = informedName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public int getShareState() {
            return shareState;
        }

        public void setShareState(int shareState) {
            this.shareState = shareState;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        public YiPangClassifyType getClassifyInfo() {
            return classifyInfo;
        }

        public void setClassifyInfo(YiPangClassifyType classifyInfo) {
            this.classifyInfo = classifyInfo;
        }

        public List<GetVideosListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<GetVideosListBean> videoList) {
            this.videoList = videoList;
        }
    }
}
