/*
 * Holds the detail record for one video as a plain mutable object. At the top level it keeps
 * scalar counters, text flags and identifiers. It also keeps lists of nested static bean types for
 * platform advertisements, rolling text advertisements, a comment tree, related videos and case
 * atlas entries, plus two untyped node lists. Every getter returns its field directly and every
 * setter assigns it with no validation, copying or derived values, so callers may fill and read
 * the object in any order. Fields that are never set keep Java defaults: null for String, Integer,
 * Object and list fields, 0 for int and false for boolean.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Field declarations are scattered, with some placed after the accessors that use them; Java
 * resolves fields regardless of where they are declared in the class body, so moving a declaration
 * does not change behaviour.
 */
public class VideoDetailsBeans {

    /**
     * The creation and update stamps (createBy, createTime, updateBy, updateTime) are plain
     * Strings; the class never parses them, so any date handling, ordering or format check is up
     * to the caller.
     */
    private String createBy;
    private String createTime;
    /**
     * An int that reads 0 when never set, so an unset revision cannot be told apart from a real
     * revision of 0.
     */
    private int revision;
    private String updateBy;
    private String videoTitle;
    /**
     * These counters are ints that default to 0, and their setters accept any value, negatives
     * included; there is no increment helper, so a caller changing a count must read it, adjust it
     * and set it back, e.g. setLikeQuantity(getLikeQuantity() + 1) turns 41 into 42.
     */
    private int playbackQuantity;
    private int commentQuantity;
    private int likeQuantity;
    private int collectQuantity;
    private int shareQuantity;
    private String videoSubtitle;
    /**
     * chineseVideo and englishVideo are single Strings kept apart from chineseVideoNodeList and
     * englishVideoNodeList; setting one never updates the other, so code that changes a video
     * source must update the matching node list itself.
     */
    private String chineseVideo;
    private String coverImage;
    private int minuteQuantity;
    /**
     * The three classify ids are independent Strings; nothing here checks that they belong
     * together as one path, and any of them may be null.
     */
    private String oneClassifyId;
    private String twoClassifyId;
    private String threeClassifyId;
    private int createUserType;
    private String shareWithAccompanyingIntroduction;
    private int videoType;
    /**
     * Flags such as upAndDownShelves, shareState, isOpen, dataStatus and the IsPlay fields are
     * stored as text rather than boolean, so any string is accepted, and tests must use equals
     * rather than == to compare values.
     */
    private String upAndDownShelves;
    private String videoWatermarkAuthorizationText;
    private String videoBriefIntroduction;// 视频简介
    private String isHaveEnglishVideo;
    private String shareState;
    /**
     * The four IsPlay fields are separate Strings with no shared logic; reading one gives no
     * information about the others, and each may be null when never set.
     */
    private String platinumDoctorIsPlay;
    private String appletIsPlayAll;
    private String respectedDoctorIsPlay;
    private String ordinaryUsersIsPlay;
    private String englishVideo;
    private int id;
    /**
     * A single String kept separately from relevantPlatformAdvertisementList; setting the ids does
     * not fill or trim the list, and setting the list does not rewrite the ids.
     */
    private String relevantPlatformAdvertisementIds;
    private String relevantVideoIds;
    private String deptId;
    /**
     * Boxed Integer rather than int, so it can be null; unboxing it, as in int m =
     * bean.getManufacturerId(), throws NullPointerException when it was never set, while the int
     * doctorId below would read 0 instead.
     */
    private Integer manufacturerId;
    private int doctorId;
    private String isOpen;
    private String updateTime;
    /**
     * Unlike the other quantities this is a String, so arithmetic needs parsing by the caller;
     * Integer.parseInt("25") gives 25, while null or non-numeric text makes parseInt throw
     * NumberFormatException.
     */
    private String videoFrameQuantity;
    private String dataStatus;
    /**
     * isCollect and isLike are each reachable through two accessor pairs that share one field, as
     * described at their getters.
     */
    private boolean isCollect;
    private boolean isLike;
    private String orgId;
    private String videoRelevantContentId; //隐种视频相关联的症例


    private String isCustomCover;
    private String productQrCodeLabel;
    private String remark; // 备注

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    /**
     * The bean property name derived from isCollect()/setCollect is "collect", whereas
     * isIsCollect()/setIsCollect expose the same field under "isCollect"; both pairs write one
     * field, so the later call wins, e.g. setCollect(true) then setIsCollect(false) makes both
     * getters return false.
     */
    public boolean isCollect() {
        return isCollect;
    }

    /**
     * Assigns the same field as setIsCollect, so callers may use either name with the same effect.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getTwoClassifyId() {
        return twoClassifyId;
    }

    public void setTwoClassifyId(String twoClassifyId) {
        this.twoClassifyId = twoClassifyId;
    }

    /**
     * Same pattern as isCollect: isLike()/setLike and isIsLike()/setIsLike read and write this
     * single boolean, and whichever setter runs last decides the value both getters return.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getOneClassifyId() {
        return oneClassifyId;
    }

    public void setOneClassifyId(String oneClassifyId) {
        this.oneClassifyId = oneClassifyId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Second getter over the isCollect field, giving the property name "isCollect" alongside
     * "collect".
     */
    public boolean isIsCollect() {
        return isCollect;
    }

    /**
     * Overwrites whatever setCollect stored; there is no separate backing value.
     */
    public void setIsCollect(boolean collect) {
        isCollect = collect;
    }

    public String getRelevantVideoIds() {
        return relevantVideoIds;
    }

    public void setRelevantVideoIds(String relevantVideoIds) {
        this.relevantVideoIds = relevantVideoIds;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public int getCommentQuantity() {
        return commentQuantity;
    }

    public void setCommentQuantity(int commentQuantity) {
        this.commentQuantity = commentQuantity;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getLikeQuantity() {
        return likeQuantity;
    }

    public void setLikeQuantity(int likeQuantity) {
        this.likeQuantity = likeQuantity;
    }

    public String getUpAndDownShelves() {
        return upAndDownShelves;
    }

    public void setUpAndDownShelves(String upAndDownShelves) {
        this.upAndDownShelves = upAndDownShelves;
    }

    public int getMinuteQuantity() {
        return minuteQuantity;
    }

    public void setMinuteQuantity(int minuteQuantity) {
        this.minuteQuantity = minuteQuantity;
    }

    public String getShareState() {
        return shareState;
    }

    public void setShareState(String shareState) {
        this.shareState = shareState;
    }

    public String getVideoRelevantContentId() {
        return videoRelevantContentId;
    }

    public void setVideoRelevantContentId(String videoRelevantContentId) {
        this.videoRelevantContentId = videoRelevantContentId;
    }

    public int getShareQuantity() {
        return shareQuantity;
    }

    public void setShareQuantity(int shareQuantity) {
        this.shareQuantity = shareQuantity;
    }

    public String getAppletIsPlayAll() {
        return appletIsPlayAll;
    }

    public void setAppletIsPlayAll(String appletIsPlayAll) {
        this.appletIsPlayAll = appletIsPlayAll;
    }

    public String getShareWithAccompanyingIntroduction() {
        return shareWithAccompanyingIntroduction;
    }

    public void setShareWithAccompanyingIntroduction(String shareWithAccompanyingIntroduction) {
        this.shareWithAccompanyingIntroduction = shareWithAccompanyingIntroduction;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getIsCustomCover() {
        return isCustomCover;
    }

    public void setIsCustomCover(String isCustomCover) {
        this.isCustomCover = isCustomCover;
    }

    public int getPlaybackQuantity() {
        return playbackQuantity;
    }

    public void setPlaybackQuantity(int playbackQuantity) {
        this.playbackQuantity = playbackQuantity;
    }

    public String getIsHaveEnglishVideo() {
        return isHaveEnglishVideo;
    }

    public void setIsHaveEnglishVideo(String isHaveEnglishVideo) {
        this.isHaveEnglishVideo = isHaveEnglishVideo;
    }

    public String getThreeClassifyId() {
        return threeClassifyId;
    }

    public void setThreeClassifyId(String threeClassifyId) {
        this.threeClassifyId = threeClassifyId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getOrdinaryUsersIsPlay() {
        return ordinaryUsersIsPlay;
    }

    public void setOrdinaryUsersIsPlay(String ordinaryUsersIsPlay) {
        this.ordinaryUsersIsPlay = ordinaryUsersIsPlay;
    }

    public String getVideoFrameQuantity() {
        return videoFrameQuantity;
    }

    public void setVideoFrameQuantity(String videoFrameQuantity) {
        this.videoFrameQuantity = videoFrameQuantity;
    }

    /**
     * May return null, since the field is an Integer that starts out null; compare with equals or
     * check for null before unboxing.
     */
    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getProductQrCodeLabel() {
        return productQrCodeLabel;
    }

    public void setProductQrCodeLabel(String productQrCodeLabel) {
        this.productQrCodeLabel = productQrCodeLabel;
    }

    public String getVideoBriefIntroduction() {
        return videoBriefIntroduction;
    }

    public void setVideoBriefIntroduction(String videoBriefIntroduction) {
        this.videoBriefIntroduction = videoBriefIntroduction;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Second getter over the isLike field, returning exactly what isLike() returns.
     */
    public boolean isIsLike() {
        return isLike;
    }

    /**
     * Overwrites whatever setLike stored, since both setters assign the same boolean.
     */
    public void setIsLike(boolean like) {
        isLike = like;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getEnglishVideo() {
        return englishVideo;
    }

    public void setEnglishVideo(String englishVideo) {
        this.englishVideo = englishVideo;
    }

    public int getCollectQuantity() {
        return collectQuantity;
    }

    public void setCollectQuantity(int collectQuantity) {
        this.collectQuantity = collectQuantity;
    }

    public String getRespectedDoctorIsPlay() {
        return respectedDoctorIsPlay;
    }

    public void setRespectedDoctorIsPlay(String respectedDoctorIsPlay) {
        this.respectedDoctorIsPlay = respectedDoctorIsPlay;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getChineseVideo() {
        return chineseVideo;
    }

    public void setChineseVideo(String chineseVideo) {
        this.chineseVideo = chineseVideo;
    }

    public String getVideoSubtitle() {
        return videoSubtitle;
    }

    public void setVideoSubtitle(String videoSubtitle) {
        this.videoSubtitle = videoSubtitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getPlatinumDoctorIsPlay() {
        return platinumDoctorIsPlay;
    }

    public void setPlatinumDoctorIsPlay(String platinumDoctorIsPlay) {
        this.platinumDoctorIsPlay = platinumDoctorIsPlay;
    }

    public int getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(int createUserType) {
        this.createUserType = createUserType;
    }

    public String getRelevantPlatformAdvertisementIds() {
        return relevantPlatformAdvertisementIds;
    }

    public void setRelevantPlatformAdvertisementIds(String relevantPlatformAdvertisementIds) {
        this.relevantPlatformAdvertisementIds = relevantPlatformAdvertisementIds;
    }

    /**
     * Returns the list declared near the end of the class, or null when it was never set; the same
     * reference is handed out, so edits by the caller change this bean's contents.
     */
    public List<RelevantPlatformAdvertisementListBean> getRelevantPlatformAdvertisementList() {
        return relevantPlatformAdvertisementList;
    }

    public String getVideoWatermarkAuthorizationText() {
        return videoWatermarkAuthorizationText;
    }

    public void setVideoWatermarkAuthorizationText(String videoWatermarkAuthorizationText) {
        this.videoWatermarkAuthorizationText = videoWatermarkAuthorizationText;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show through this bean.
     */
    public void setRelevantPlatformAdvertisementList(List<RelevantPlatformAdvertisementListBean> relevantPlatformAdvertisementList) {
        this.relevantPlatformAdvertisementList = relevantPlatformAdvertisementList;
    }

    /**
     * The element type is nested in VideoCasePhotosBean, which is found without an import because
     * it sits in this same package.
     */
    private List<VideoCasePhotosBean.RecordsBean> caseAtlasList;//关联图集集合

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; a list from
     * List.of or Arrays.asList must be copied with new ArrayList<>(list) before it can be passed
     * in.
     */
    private ArrayList<RollingTextAdvertisementListBean> rollingTextAdvertisementList;
    private List<VideoCommentTreeBean> videoCommentTree;
    /**
     * Reuses the VideoRecordBean type nested two levels inside BrandZoneListBean for related
     * videos, so that class's fields decide what each entry carries.
     */
    private List<BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean> relevantVideoList;

    public List<VideoCasePhotosBean.RecordsBean> getCaseAtlasList() {
        return caseAtlasList;
    }

    public void setCaseAtlasList(List<VideoCasePhotosBean.RecordsBean> caseAtlasList) {
        this.caseAtlasList = caseAtlasList;
    }

    /**
     * Returns the stored ArrayList itself, so mutations through the result change this bean's
     * data.
     */
    public ArrayList<RollingTextAdvertisementListBean> getRollingTextAdvertisementList() {
        return rollingTextAdvertisementList;
    }

    public void setRollingTextAdvertisementList(ArrayList<RollingTextAdvertisementListBean> rollingTextAdvertisementList) {
        this.rollingTextAdvertisementList = rollingTextAdvertisementList;
    }

    /**
     * Returns null when no comments were set; callers iterating the tree should check for null
     * before looping.
     */
    public List<VideoCommentTreeBean> getVideoCommentTree() {
        return videoCommentTree;
    }

    public void setVideoCommentTree(List<VideoCommentTreeBean> videoCommentTree) {
        this.videoCommentTree = videoCommentTree;
    }

    /**
     * With a wildcard element type, callers can read elements only as Object and must cast them,
     * and they cannot add any element except null through the returned reference.
     */
    public List<?> getEnglishVideoNodeList() {
        return englishVideoNodeList;
    }

    /**
     * Accepts a list of any element type, so nothing checks what the nodes are; a later cast by a
     * reader is where a wrong type would surface as ClassCastException.
     */
    public void setEnglishVideoNodeList(List<?> englishVideoNodeList) {
        this.englishVideoNodeList = englishVideoNodeList;
    }

    public List<?> getChineseVideoNodeList() {
        return chineseVideoNodeList;
    }

    public void setChineseVideoNodeList(List<?> chineseVideoNodeList) {
        this.chineseVideoNodeList = chineseVideoNodeList;
    }

    /**
     * Returns the stored list reference or null; no filtering or ordering is applied here.
     */
    public List<BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean> getRelevantVideoList() {
        return relevantVideoList;
    }

    public void setRelevantVideoList(List<BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean> relevantVideoList) {
        this.relevantVideoList = relevantVideoList;
    }

    /**
     * Both node lists are declared after their accessors; their element types are left open as
     * wildcards.
     */
    private List<?> englishVideoNodeList;
    private List<?> chineseVideoNodeList;

    /**
     * Backing field for the typed advertisement list, independent of the
     * relevantPlatformAdvertisementIds String.
     */
    private List<RelevantPlatformAdvertisementListBean> relevantPlatformAdvertisementList;

    /**
     * Element type for relevantPlatformAdvertisementList. Many fields are typed Object, so they
     * may hold any value; readers must test with instanceof before casting rather than assume a
     * String, number or list.
     */
    public static class RelevantPlatformAdvertisementListBean {

        private String advertisementValue;
        private int revision;
        private String createBy;
        private Object deptId;
        private int advertisementType;
        private String updateBy;
        private Object videoIds;
        /**
         * An int here while the outer class keeps videoRelevantContentId as a String, so matching
         * them needs a conversion, e.g.
         * String.valueOf(ad.getVideoRelevantContentId()).equals(video.getVideoRelevantContentId()),
         * and an unset value reads 0.
         */
        private int videoRelevantContentId;
        private Object clickThroughVolume;
        private Object illnessCaseRecord;
        /**
         * Start and end dates are untyped Objects with no parsing or range check, so nothing here
         * guarantees that the start comes before the end.
         */
        private Object endDate;
        private int id;
        private Object videoTitle;
        private Object product;
        private Object startDate;
        private String createTime;
        private String updateTime;
        private String advertisementTitle;
        private Object remark;
        private String isOpen;
        private String advertisementCover;
        private String dataStatus;
        private Object videoList;
        private Object videoRecord;

        /**
         * Accessors sit above the field they use; the Integer may be null, so unboxing needs a
         * null check.
         */
        public Integer getManufacturerId() {
            return manufacturerId;
        }

        public void setManufacturerId(Integer manufacturerId) {
            this.manufacturerId = manufacturerId;
        }

        private Integer manufacturerId;  // 厂商ID

        /**
         * Typed Object rather than a list, so code expecting a List must check with instanceof
         * first, or a cast can fail at runtime.
         */
        public Object getVideoList() {
            return videoList;
        }

        public void setVideoList(Object videoList) {
            this.videoList = videoList;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAdvertisementValue() {
            return advertisementValue;
        }

        public void setAdvertisementValue(String advertisementValue) {
            this.advertisementValue = advertisementValue;
        }

        public int getRevision() {
            return revision;
        }

        public void setRevision(int revision) {
            this.revision = revision;
        }

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        /**
         * An int type code with no validation; an unset value reads 0.
         */
        public int getAdvertisementType() {
            return advertisementType;
        }

        public void setAdvertisementType(int advertisementType) {
            this.advertisementType = advertisementType;
        }

        public Object getVideoIds() {
            return videoIds;
        }

        public void setVideoIds(Object videoIds) {
            this.videoIds = videoIds;
        }

        public int getVideoRelevantContentId() {
            return videoRelevantContentId;
        }

        public void setVideoRelevantContentId(int videoRelevantContentId) {
            this.videoRelevantContentId = videoRelevantContentId;
        }

        public Object getClickThroughVolume() {
            return clickThroughVolume;
        }

        public void setClickThroughVolume(Object clickThroughVolume) {
            this.clickThroughVolume = clickThroughVolume;
        }

        public Object getIllnessCaseRecord() {
            return illnessCaseRecord;
        }

        public void setIllnessCaseRecord(Object illnessCaseRecord) {
            this.illnessCaseRecord = illnessCaseRecord;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getVideoRecord() {
            return videoRecord;
        }

        public void setVideoRecord(Object videoRecord) {
            this.videoRecord = videoRecord;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getAdvertisementCover() {
            return advertisementCover;
        }

        public void setAdvertisementCover(String advertisementCover) {
            this.advertisementCover = advertisementCover;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public Object getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(Object videoTitle) {
            this.videoTitle = videoTitle;
        }

        public Object getProduct() {
            return product;
        }

        public void setProduct(Object product) {
            this.product = product;
        }

        public Object getStartDate() {
            return startDate;
        }

        public void setStartDate(Object startDate) {
            this.startDate = startDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAdvertisementTitle() {
            return advertisementTitle;
        }

        public void setAdvertisementTitle(String advertisementTitle) {
            this.advertisementTitle = advertisementTitle;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }
    }

    /**
     * Element type for rollingTextAdvertisementList; like the platform advertisement bean, it
     * mixes typed fields with Object fields that accept any value.
     */
    public static class RollingTextAdvertisementListBean {

        private String createBy;
        private String updateBy;
        private Object videoTitle;
        private Object playbackQuantity;
        private Object deptId;
        /**
         * An int that defaults to 0 and is stored as given; no range is enforced by the setter.
         */
        private int state;
        private int revision;
        private String advertisingName;
        /**
         * An int, so a missing user reads 0 rather than null.
         */
        private int userId;
        private String createTime;
        private Object remark;
        private String advertisingContent;
        private int videoRelevantContentId;
        /**
         * Typed Object, so whatever shape the id collection arrives in is kept unchanged and must
         * be checked before casting.
         */
        private Object implantAdvertisingVideoIds;
        /**
         * No numeric type is enforced; the value may be any object or null, so arithmetic needs an
         * instanceof check first.
         */
        private Object deductionMoney;
        private Object manufacturerUser;
        private int id;
        private String updateTime;
        private String dataStatus;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public Object getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(Object videoTitle) {
            this.videoTitle = videoTitle;
        }

        public Object getPlaybackQuantity() {
            return playbackQuantity;
        }

        public void setPlaybackQuantity(Object playbackQuantity) {
            this.playbackQuantity = playbackQuantity;
        }

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public int getRevision() {
            return revision;
        }

        public void setRevision(int revision) {
            this.revision = revision;
        }

        public String getAdvertisingName() {
            return advertisingName;
        }

        public void setAdvertisingName(String advertisingName) {
            this.advertisingName = advertisingName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getAdvertisingContent() {
            return advertisingContent;
        }

        public void setAdvertisingContent(String advertisingContent) {
            this.advertisingContent = advertisingContent;
        }

        public int getVideoRelevantContentId() {
            return videoRelevantContentId;
        }

        public void setVideoRelevantContentId(int videoRelevantContentId) {
            this.videoRelevantContentId = videoRelevantContentId;
        }

        public Object getImplantAdvertisingVideoIds() {
            return implantAdvertisingVideoIds;
        }

        public void setImplantAdvertisingVideoIds(Object implantAdvertisingVideoIds) {
            this.implantAdvertisingVideoIds = implantAdvertisingVideoIds;
        }

        public Object getDeductionMoney() {
            return deductionMoney;
        }

        public void setDeductionMoney(Object deductionMoney) {
            this.deductionMoney = deductionMoney;
        }

        public Object getManufacturerUser() {
            return manufacturerUser;
        }

        public void setManufacturerUser(Object manufacturerUser) {
            this.manufacturerUser = manufacturerUser;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }
    }

    /**
     * A top-level comment whose replies are held in children; as typed, the tree has two levels,
     * because each reply bean stores its own children only as a String.
     */
    public static class VideoCommentTreeBean {

        private String commentContent;
        private String nickName;
        /**
         * Identifier of this comment; replies record a parentId that callers can compare against
         * it, and an unset value reads 0.
         */
        private int commentId;
        private String videoTitle;
        private String commentTime;
        private String avatar;     //头像
        private int commentUserId; //评论人id
        private String doctorNumber; //医生居住号

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getDoctorNumber() {
            return doctorNumber;
        }

        public void setDoctorNumber(String doctorNumber) {
            this.doctorNumber = doctorNumber;
        }

        public int getCommentUserId() {
            return commentUserId;
        }

        public void setCommentUserId(int commentUserId) {
            this.commentUserId = commentUserId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Returns null when no replies were set, and otherwise the same list reference that was
         * stored.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Keeps the given list reference, so replies added to that list later appear here too.
         */
        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Declared after its accessors, which Java permits.
         */
        private List<ChildrenBean> children;

        /**
         * A reply under a VideoCommentTreeBean, carrying the same author and content fields plus
         * isTop, replyUserNickName and parentId.
         */
        public static class ChildrenBean {

            /**
             * A text flag rather than boolean, stored unchecked, so comparisons must use equals.
             */
            private String isTop;
            private String commentContent;
            /**
             * The name of the user being replied to, stored apart from nickName, the reply's own
             * author.
             */
            private String replyUserNickName;
            private String nickName;
            private int commentId;
            private String videoTitle;
            private String commentTime;
            private int commentUserId; //评论人id
            private String doctorNumber; //医生居住号
            private String avatar;     //头像
            /**
             * An int, so a reply whose parent was never set reads 0; matching it against the
             * parent's commentId is left to callers.
             */
            private int parentId;      //父评论id

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public void setVideoTitle(String videoTitle) {
                this.videoTitle = videoTitle;
            }

            public String getDoctorNumber() {
                return doctorNumber;
            }

            public void setDoctorNumber(String doctorNumber) {
                this.doctorNumber = doctorNumber;
            }

            public int getCommentUserId() {
                return commentUserId;
            }

            public void setCommentUserId(int commentUserId) {
                this.commentUserId = commentUserId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * Returns a String, not a list, so deeper replies cannot be walked as typed beans from
             * this level.
             */
            public String getChildren() {
                return children;
            }

            public void setChildren(String children) {
                this.children = children;
            }

            private String children;

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public String getReplyUserNickName() {
                return replyUserNickName;
            }

            public void setReplyUserNickName(String replyUserNickName) {
                this.replyUserNickName = replyUserNickName;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }
        }
    }
}
