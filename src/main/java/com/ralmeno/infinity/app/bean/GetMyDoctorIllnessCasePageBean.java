/*
 * Holds one page of illness-case records as plain data. The outer object keeps a list of
 * RecordsBean entries, and each entry exposes its fields through matching getter and setter pairs.
 * No method validates, converts or derives anything, so every value reads back exactly as it was
 * stored. With a by-name mapper such as Gson's default, which this package uses, a field's name is
 * the key that fills it, so renaming a field changes which key is read.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class GetMyDoctorIllnessCasePageBean {

    /**
     * Starts null and stays null until setRecords is called, so callers must check before
     * iterating; a never-set list is a different state from an empty page.
     */
    private ArrayList<RecordsBean> records;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this bean's contents.
     */
    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the given reference as is, including null, so later changes the caller makes to that
     * list show up here.
     */
    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }
    /**
     * Static nested type, so entries can be created without an outer page instance; each entry is
     * a flat record with one getter and one setter per field.
     */
    public static class RecordsBean {

        private String dataStatus;
        /**
         * revision, id and the other int fields read 0 when never set, so 0 cannot be told apart
         * from a missing value.
         */
        private int revision;
        private String createBy;
        /**
         * createTime and updateTime are kept as strings, not parsed into dates, so any ordering or
         * formatting is left to the reader.
         */
        private String createTime;
        private String updateBy;
        private String updateTime;
        /**
         * Fields typed Object hold whatever was supplied; under Gson's default handling a JSON
         * object becomes a map, a number becomes a Double and null stays null, so check the
         * runtime type before casting.
         */
        private Object remark;
        private int id;
        private String illnessCaseNumber;
        private String illnessCaseName;
        private String coverImage;
        private int oneOlogy;
        private Object oneOlogyRecord;
        private int twoOlogy;
        private Object twoOlogyRecord;
        /**
         * isShowApplet, isTop, state and upAndDownShelves are strings rather than booleans, so
         * compare them with equals and not with ==.
         */
        private String isShowApplet;
        private int illnessCaseType;
        private int uploadUserId;
        private int clickQuantity;
        private String isTop;
        private Object topEndDate;
        private String state;
        private int illnessCaseStyle;
        private String doctorName;
        private String doctorUnitName;
        private String doctorBriefIntroduction;
        private String expertComments;
        private String patientInfo;
        private String doctorPhoto;
        /**
         * The content is held as one raw string that nothing here parses, while
         * illnessCaseConentVO further down is a separate Object field.
         */
        private String illnessCaseConentJson;
        private String upAndDownShelves;
        private Object deptId;
        private Object illnessCaseConentVO;
        private Object isCollect;
        private Object collectQuantity;
        private Object illnessCaseDoctorManage;
        private Object illnessCaseApplyTopRecord;

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public int getRevision() {
            return revision;
        }

        public void setRevision(int revision) {
            this.revision = revision;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIllnessCaseNumber() {
            return illnessCaseNumber;
        }

        public void setIllnessCaseNumber(String illnessCaseNumber) {
            this.illnessCaseNumber = illnessCaseNumber;
        }

        public String getIllnessCaseName() {
            return illnessCaseName;
        }

        public void setIllnessCaseName(String illnessCaseName) {
            this.illnessCaseName = illnessCaseName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getOneOlogy() {
            return oneOlogy;
        }

        public void setOneOlogy(int oneOlogy) {
            this.oneOlogy = oneOlogy;
        }

        /**
         * Returns the raw Object held in oneOlogyRecord; the int oneOlogy beside it is stored
         * separately, and nothing keeps the two consistent.
         */
        public Object getOneOlogyRecord() {
            return oneOlogyRecord;
        }

        public void setOneOlogyRecord(Object oneOlogyRecord) {
            this.oneOlogyRecord = oneOlogyRecord;
        }

        public int getTwoOlogy() {
            return twoOlogy;
        }

        public void setTwoOlogy(int twoOlogy) {
            this.twoOlogy = twoOlogy;
        }

        /**
         * Follows the same pattern as oneOlogyRecord: this Object and the int twoOlogy are set
         * independently of each other.
         */
        public Object getTwoOlogyRecord() {
            return twoOlogyRecord;
        }

        public void setTwoOlogyRecord(Object twoOlogyRecord) {
            this.twoOlogyRecord = twoOlogyRecord;
        }

        public String getIsShowApplet() {
            return isShowApplet;
        }

        public void setIsShowApplet(String isShowApplet) {
            this.isShowApplet = isShowApplet;
        }

        public int getIllnessCaseType() {
            return illnessCaseType;
        }

        public void setIllnessCaseType(int illnessCaseType) {
            this.illnessCaseType = illnessCaseType;
        }

        public int getUploadUserId() {
            return uploadUserId;
        }

        public void setUploadUserId(int uploadUserId) {
            this.uploadUserId = uploadUserId;
        }

        /**
         * clickQuantity is an int, so it can hold at most 2147483647; any larger count from the
         * source does not fit.
         */
        public int getClickQuantity() {
            return clickQuantity;
        }

        public void setClickQuantity(int clickQuantity) {
            this.clickQuantity = clickQuantity;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        /**
         * topEndDate is an Object rather than a string like createTime, so its runtime type
         * depends on what was supplied.
         */
        public Object getTopEndDate() {
            return topEndDate;
        }

        public void setTopEndDate(Object topEndDate) {
            this.topEndDate = topEndDate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getIllnessCaseStyle() {
            return illnessCaseStyle;
        }

        public void setIllnessCaseStyle(int illnessCaseStyle) {
            this.illnessCaseStyle = illnessCaseStyle;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getDoctorUnitName() {
            return doctorUnitName;
        }

        public void setDoctorUnitName(String doctorUnitName) {
            this.doctorUnitName = doctorUnitName;
        }

        public String getDoctorBriefIntroduction() {
            return doctorBriefIntroduction;
        }

        public void setDoctorBriefIntroduction(String doctorBriefIntroduction) {
            this.doctorBriefIntroduction = doctorBriefIntroduction;
        }

        public String getExpertComments() {
            return expertComments;
        }

        public void setExpertComments(String expertComments) {
            this.expertComments = expertComments;
        }

        public String getPatientInfo() {
            return patientInfo;
        }

        public void setPatientInfo(String patientInfo) {
            this.patientInfo = patientInfo;
        }

        public String getDoctorPhoto() {
            return doctorPhoto;
        }

        public void setDoctorPhoto(String doctorPhoto) {
            this.doctorPhoto = doctorPhoto;
        }

        public String getIllnessCaseConentJson() {
            return illnessCaseConentJson;
        }

        public void setIllnessCaseConentJson(String illnessCaseConentJson) {
            this.illnessCaseConentJson = illnessCaseConentJson;
        }

        public String getUpAndDownShelves() {
            return upAndDownShelves;
        }

        public void setUpAndDownShelves(String upAndDownShelves) {
            this.upAndDownShelves = upAndDownShelves;
        }

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public Object getIllnessCaseConentVO() {
            return illnessCaseConentVO;
        }

        public void setIllnessCaseConentVO(Object illnessCaseConentVO) {
            this.illnessCaseConentVO = illnessCaseConentVO;
        }

        /**
         * isCollect and collectQuantity are Objects, so a caller reading them as a flag or a count
         * must first check for null and for the actual type.
         */
        public Object getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Object isCollect) {
            this.isCollect = isCollect;
        }

        public Object getCollectQuantity() {
            return collectQuantity;
        }

        public void setCollectQuantity(Object collectQuantity) {
            this.collectQuantity = collectQuantity;
        }

        public Object getIllnessCaseDoctorManage() {
            return illnessCaseDoctorManage;
        }

        public void setIllnessCaseDoctorManage(Object illnessCaseDoctorManage) {
            this.illnessCaseDoctorManage = illnessCaseDoctorManage;
        }

        public Object getIllnessCaseApplyTopRecord() {
            return illnessCaseApplyTopRecord;
        }

        /**
         * Plain assignment like every setter in this class, with no copy and no null check.
         */
        public void setIllnessCaseApplyTopRecord(Object illnessCaseApplyTopRecord) {
            this.illnessCaseApplyTopRecord = illnessCaseApplyTopRecord;
        }

    }
}
