/*
 * Holds the data of one illness case as a plain mutable record. Top-level fields carry
 * bookkeeping, display and doctor details, while the clinical text and every image list live in
 * the nested IllnessCaseConentVOBean. No accessor validates, converts or copies anything: each
 * getter returns its field and each setter overwrites it, so an instance shows exactly what was
 * last assigned. Nothing is initialised, so reference fields start as null, int fields as 0 and
 * isCollect as false until a setter runs. The nested types are static, so they can be created on
 * their own without a CaseDetailsBean.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

public class CaseDetailsBean {

    /**
     * Status text kept as a raw string with no check against a fixed set of values, so any string,
     * including null, is accepted.
     */
    private String dataStatus;
    /**
     * Stored as a primitive, so an absent value reads as 0 and cannot be told apart from a real
     * revision of 0.
     */
    private int revision;
    private String createBy;
    /**
     * Timestamps here and in updateTime are kept as text with no parsing, so sorting or comparing
     * them by time needs the caller to parse them first.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * Fields typed Object, such as this one, accept any value, so readers must check the runtime
     * type before casting and must expect null when nothing was set.
     */
    private Object remark;
    /**
     * Integer identifier kept next to illnessCaseNumber, which is an untyped Object rather than a
     * number, so the two cannot be compared without a type check.
     */
    private int id;
    private Object illnessCaseNumber;
    private String illnessCaseName;
    private String coverImage;
    /**
     * oneOlogy and twoOlogy are plain ints with no range check, and an unset value reads as 0.
     */
    private int oneOlogy;
    private int twoOlogy;
    /**
     * isShowApplet, isTop and upAndDownShelves hold flag-like values as strings, not booleans, so
     * a check must compare text, and null means the value was never set.
     */
    private String isShowApplet;
    /**
     * Numeric code with no constants or validation in this class, so any int is accepted;
     * illnessCaseStyle behaves the same way.
     */
    private int illnessCaseType;
    private Object uploadUserId;
    /**
     * Count held as an int, so it cannot go past Integer.MAX_VALUE, and the setter has no bounds
     * check, so negative values are stored as given.
     */
    private int clickQuantity;
    private String isTop;
    /**
     * Untyped, unlike the string timestamps above, so a date here may arrive in any form and must
     * be inspected before use.
     */
    private Object topEndDate;
    private String state;
    private int illnessCaseStyle;
    /**
     * The doctor fields and expertComments are separate display strings with no link between them,
     * and any of them may be null on its own.
     */
    private String doctorName;
    private String doctorUnitName;
    private String doctorBriefIntroduction;
    private String expertComments;
    /**
     * A single string; any structure inside it is not parsed or checked by this class.
     */
    private String patientInfo;
    private String doctorPhoto;
    private String upAndDownShelves;
    private Object deptId;
    /**
     * Reference to the nested content object. It stays null until setIllnessCaseConentVO runs, so
     * code that reaches the media lists through it must check for null first.
     */
    private IllnessCaseConentVOBean illnessCaseConentVO;
    /**
     * Primitive boolean, so an absent value reads as false rather than unknown.
     */
    private boolean isCollect;
    /**
     * Typed Object, unlike clickQuantity, so this count is not guaranteed to be an integer type
     * and needs a type check before any arithmetic.
     */
    private Object collectQuantity;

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

    public Object getIllnessCaseNumber() {
        return illnessCaseNumber;
    }

    public void setIllnessCaseNumber(Object illnessCaseNumber) {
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

    public int getTwoOlogy() {
        return twoOlogy;
    }

    public void setTwoOlogy(int twoOlogy) {
        this.twoOlogy = twoOlogy;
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

    public Object getUploadUserId() {
        return uploadUserId;
    }

    public void setUploadUserId(Object uploadUserId) {
        this.uploadUserId = uploadUserId;
    }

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

    /**
     * Returns the stored reference itself, so changes made through the returned object change this
     * bean's content too.
     */
    public IllnessCaseConentVOBean getIllnessCaseConentVO() {
        return illnessCaseConentVO;
    }

    public void setIllnessCaseConentVO(IllnessCaseConentVOBean illnessCaseConentVO) {
        this.illnessCaseConentVO = illnessCaseConentVO;
    }

    /**
     * Because the getter has an is prefix on a boolean, JavaBeans introspection derives the
     * property name isCollect from isIsCollect, which matches the field name.
     */
    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public Object getCollectQuantity() {
        return collectQuantity;
    }

    public void setCollectQuantity(Object collectQuantity) {
        this.collectQuantity = collectQuantity;
    }

    /**
     * Groups the case's written introduction, the doctor's summary and all media lists. Every list
     * field is null until it is set, and the setters keep the caller's list object rather than a
     * copy.
     */
    public static class IllnessCaseConentVOBean {

        /**
         * Untyped like the top-level Object fields; its content is opaque to this class.
         */
        private Object freeLayoutEditor;
        /**
         * The six illnessCaseIntroduction strings are separate sections with no link between them,
         * and any of them may be null on its own.
         */
        private String illnessCaseIntroductionCharacteristic;
        private String illnessCaseIntroductionFacialClass;
        private String illnessCaseIntroductionClinicalExamination;
        private String illnessCaseIntroductionClinicalDiagnosis;
        private String illnessCaseIntroductionDesignFeatures;
        private String illnessCaseIntroductionTreatmentEffect;
        private String doctorSummary;
        /**
         * The string lists for before, during and after treatment keep the order of the list the
         * setter received. Null and empty are different states, because nothing replaces a missing
         * list with an empty one.
         */
        private List<String> treatmentBeforeIntraoralPhotograph;
        private List<String> treatmentBeforeImagingMaterials;
        private List<String> treatmentBeforeFacialPhotos;
        /**
         * Each element pairs one phase name with that phase's photos. The element has no index or
         * date field, so the order of this list is the only order the phases have.
         */
        private List<UnderTreatmentListBean> underTreatmentList;
        private List<String> underTreatmentRelatedVideos;
        private List<String> treatmentAfterPhoto;
        private List<String> treatmentAfterImagingMaterials;
        private List<String> treatmentAfterFacialPhotos;
        /**
         * Each PhotographBean keeps one preoperative and one postoperative string together as a
         * pair. The three comparison lists may differ in length from each other and from the plain
         * before and after lists.
         */
        private List<PhotographBean> illnessCaseBeforeAndAfterCompareIntraoralPhotograph;
        private List<PhotographBean> illnessCaseBeforeAndAfterCompareImagingMaterials;
        private List<PhotographBean> illnessCaseBeforeAndAfterCompareFacialPhotos;
        /**
         * Catch-all list for images outside the before, during and after groups.
         */
        private List<String> otherPhotos;

        public Object getFreeLayoutEditor() {
            return freeLayoutEditor;
        }

        public void setFreeLayoutEditor(Object freeLayoutEditor) {
            this.freeLayoutEditor = freeLayoutEditor;
        }

        public String getIllnessCaseIntroductionCharacteristic() {
            return illnessCaseIntroductionCharacteristic;
        }

        public void setIllnessCaseIntroductionCharacteristic(String illnessCaseIntroductionCharacteristic) {
            this.illnessCaseIntroductionCharacteristic = illnessCaseIntroductionCharacteristic;
        }

        public String getIllnessCaseIntroductionFacialClass() {
            return illnessCaseIntroductionFacialClass;
        }

        public void setIllnessCaseIntroductionFacialClass(String illnessCaseIntroductionFacialClass) {
            this.illnessCaseIntroductionFacialClass = illnessCaseIntroductionFacialClass;
        }

        public String getIllnessCaseIntroductionClinicalExamination() {
            return illnessCaseIntroductionClinicalExamination;
        }

        public void setIllnessCaseIntroductionClinicalExamination(String illnessCaseIntroductionClinicalExamination) {
            this.illnessCaseIntroductionClinicalExamination = illnessCaseIntroductionClinicalExamination;
        }

        public String getIllnessCaseIntroductionClinicalDiagnosis() {
            return illnessCaseIntroductionClinicalDiagnosis;
        }

        public void setIllnessCaseIntroductionClinicalDiagnosis(String illnessCaseIntroductionClinicalDiagnosis) {
            this.illnessCaseIntroductionClinicalDiagnosis = illnessCaseIntroductionClinicalDiagnosis;
        }

        public String getIllnessCaseIntroductionDesignFeatures() {
            return illnessCaseIntroductionDesignFeatures;
        }

        public void setIllnessCaseIntroductionDesignFeatures(String illnessCaseIntroductionDesignFeatures) {
            this.illnessCaseIntroductionDesignFeatures = illnessCaseIntroductionDesignFeatures;
        }

        public String getIllnessCaseIntroductionTreatmentEffect() {
            return illnessCaseIntroductionTreatmentEffect;
        }

        public void setIllnessCaseIntroductionTreatmentEffect(String illnessCaseIntroductionTreatmentEffect) {
            this.illnessCaseIntroductionTreatmentEffect = illnessCaseIntroductionTreatmentEffect;
        }

        public String getDoctorSummary() {
            return doctorSummary;
        }

        public void setDoctorSummary(String doctorSummary) {
            this.doctorSummary = doctorSummary;
        }

        public List<String> getTreatmentBeforeIntraoralPhotograph() {
            return treatmentBeforeIntraoralPhotograph;
        }

        /**
         * Stores the given list reference, so later additions by the caller show up here, and
         * passing null clears the field.
         */
        public void setTreatmentBeforeIntraoralPhotograph(List<String> treatmentBeforeIntraoralPhotograph) {
            this.treatmentBeforeIntraoralPhotograph = treatmentBeforeIntraoralPhotograph;
        }

        public List<String> getTreatmentBeforeImagingMaterials() {
            return treatmentBeforeImagingMaterials;
        }

        public void setTreatmentBeforeImagingMaterials(List<String> treatmentBeforeImagingMaterials) {
            this.treatmentBeforeImagingMaterials = treatmentBeforeImagingMaterials;
        }

        public List<String> getTreatmentBeforeFacialPhotos() {
            return treatmentBeforeFacialPhotos;
        }

        public void setTreatmentBeforeFacialPhotos(List<String> treatmentBeforeFacialPhotos) {
            this.treatmentBeforeFacialPhotos = treatmentBeforeFacialPhotos;
        }

        public List<UnderTreatmentListBean> getUnderTreatmentList() {
            return underTreatmentList;
        }

        public void setUnderTreatmentList(List<UnderTreatmentListBean> underTreatmentList) {
            this.underTreatmentList = underTreatmentList;
        }

        public List<String> getUnderTreatmentRelatedVideos() {
            return underTreatmentRelatedVideos;
        }

        public void setUnderTreatmentRelatedVideos(List<String> underTreatmentRelatedVideos) {
            this.underTreatmentRelatedVideos = underTreatmentRelatedVideos;
        }

        public List<String> getTreatmentAfterPhoto() {
            return treatmentAfterPhoto;
        }

        public void setTreatmentAfterPhoto(List<String> treatmentAfterPhoto) {
            this.treatmentAfterPhoto = treatmentAfterPhoto;
        }

        public List<String> getTreatmentAfterImagingMaterials() {
            return treatmentAfterImagingMaterials;
        }

        public void setTreatmentAfterImagingMaterials(List<String> treatmentAfterImagingMaterials) {
            this.treatmentAfterImagingMaterials = treatmentAfterImagingMaterials;
        }

        public List<String> getTreatmentAfterFacialPhotos() {
            return treatmentAfterFacialPhotos;
        }

        public void setTreatmentAfterFacialPhotos(List<String> treatmentAfterFacialPhotos) {
            this.treatmentAfterFacialPhotos = treatmentAfterFacialPhotos;
        }

        public List<PhotographBean> getIllnessCaseBeforeAndAfterCompareIntraoralPhotograph() {
            return illnessCaseBeforeAndAfterCompareIntraoralPhotograph;
        }

        public void setIllnessCaseBeforeAndAfterCompareIntraoralPhotograph(List<PhotographBean> illnessCaseBeforeAndAfterCompareIntraoralPhotograph) {
            this.illnessCaseBeforeAndAfterCompareIntraoralPhotograph = illnessCaseBeforeAndAfterCompareIntraoralPhotograph;
        }

        public List<PhotographBean> getIllnessCaseBeforeAndAfterCompareImagingMaterials() {
            return illnessCaseBeforeAndAfterCompareImagingMaterials;
        }

        public void setIllnessCaseBeforeAndAfterCompareImagingMaterials(List<PhotographBean> illnessCaseBeforeAndAfterCompareImagingMaterials) {
            this.illnessCaseBeforeAndAfterCompareImagingMaterials = illnessCaseBeforeAndAfterCompareImagingMaterials;
        }

        public List<PhotographBean> getIllnessCaseBeforeAndAfterCompareFacialPhotos() {
            return illnessCaseBeforeAndAfterCompareFacialPhotos;
        }

        public void setIllnessCaseBeforeAndAfterCompareFacialPhotos(List<PhotographBean> illnessCaseBeforeAndAfterCompareFacialPhotos) {
            this.illnessCaseBeforeAndAfterCompareFacialPhotos = illnessCaseBeforeAndAfterCompareFacialPhotos;
        }

        public List<String> getOtherPhotos() {
            return otherPhotos;
        }

        public void setOtherPhotos(List<String> otherPhotos) {
            this.otherPhotos = otherPhotos;
        }

        /**
         * One treatment phase: a name and its photo list, either of which may be null.
         */
        public static class UnderTreatmentListBean {

            /**
             * The accessor names keep the lowercase p of this field name, so any lookup by name
             * must use exactly this spelling.
             */
            private String underTreatmentphaseName;
            private List<String> underTreatmentPhoto;

            public String getUnderTreatmentphaseName() {
                return underTreatmentphaseName;
            }

            public void setUnderTreatmentphaseName(String underTreatmentphaseName) {
                this.underTreatmentphaseName = underTreatmentphaseName;
            }

            public List<String> getUnderTreatmentPhoto() {
                return underTreatmentPhoto;
            }

            public void setUnderTreatmentPhoto(List<String> underTreatmentPhoto) {
                this.underTreatmentPhoto = underTreatmentPhoto;
            }
        }

        /**
         * Pairs one preoperative and one postoperative value. Nothing requires both to be set, so
         * a pair can be half empty.
         */
        public static class PhotographBean {

            private String preoperative;
            private String postoperative;

            public String getPreoperative() {
                return preoperative;
            }

            public void setPreoperative(String preoperative) {
                this.preoperative = preoperative;
            }

            public String getPostoperative() {
                return postoperative;
            }

            public void setPostoperative(String postoperative) {
                this.postoperative = postoperative;
            }
        }
    }

    /**
     * Has the same two fields and plain accessors as
     * IllnessCaseConentVOBean.UnderTreatmentListBean but is a separate, unrelated type.
     * underTreatmentList is declared with the nested type, so objects of this class cannot go into
     * that list without conversion.
     */
    public static class UnderTreatmentList {

        private String underTreatmentphaseName;
        private List<String> underTreatmentPhoto;

        public void setUnderTreatmentPhoto(List<String> underTreatmentPhoto) {
            this.underTreatmentPhoto = underTreatmentPhoto;
        }

        public List<String> getUnderTreatmentPhoto() {
            return underTreatmentPhoto;
        }

        public void setUnderTreatmentphaseName(String underTreatmentphaseName) {
            this.underTreatmentphaseName = underTreatmentphaseName;
        }

        public String getUnderTreatmentphaseName() {
            return underTreatmentphaseName;
        }
    }
}
