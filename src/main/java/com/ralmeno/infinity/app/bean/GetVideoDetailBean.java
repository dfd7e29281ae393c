/*
 * Holds one video's detail record as plain private fields, each with a getter and a setter, plus a
 * nested type for the entries of the comment list. No accessor checks, converts or copies
 * anything. A setter stores the passed reference, and the matching getter returns that same
 * reference, so a list taken from a getter is the object the bean holds. Until a setter runs, int
 * fields read 0, boolean fields read false and every reference field reads null. How the mix of
 * String, int and Object fields is read is left to the caller.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

public class GetVideoDetailBean {

    /**
     * A primitive int, so an id that was never set reads 0 and looks the same as a record whose id
     * really is 0.
     */
    private int id;
    /**
     * This is also an int with no initializer, so it starts at 0. Nothing in the bean raises it
     * when other setters run.
     */
    private int revision;
    private String updateBy;
    /**
     * The accessors are isIsCollect and setIsCollect, so bean-style tooling that derives property
     * names from accessors sees a property called isCollect, with the boolean prefix doubled.
     */
    private boolean isCollect;
    /**
     * Typed as Object, so any value is kept exactly as assigned. A reader has to check its runtime
     * type before casting it.
     */
    private Object relevantVideoIds;
    private String createBy;
    /**
     * The comment, like and share counts are ints that default to 0. The playback and collect
     * counts further down are Strings, so only the int counts can be used in arithmetic without
     * parsing.
     */
    private int commentQuantity;
    private Object orgId;
    private int likeQuantity;
    /**
     * Status kept as free-form text. The setter accepts any String, including null, with no check
     * against a fixed set of values.
     */
    private String upAndDownShelves;
    /**
     * An int that defaults to 0. The bean does not derive it from any other field, so it only
     * changes through setMinuteQuantity.
     */
    private int minuteQuantity;
    private String shareState;
    private Object videoRelevantContentId;
    private int shareQuantity;
    private String appletIsPlayAll;
    /**
     * oneClassifyId and twoClassifyId are ints that default to 0, but threeClassifyId is an Object
     * that stays null when unset. Code that tests whether a level is present therefore needs a 0
     * check for the first two and a null check for the third.
     */
    private int twoClassifyId;
    private Object shareWithAccompanyingIntroduction;
    private String dataStatus;
    private String isCustomCover;
    /**
     * Held as text, not a number. To add to it or compare it, the caller must parse it first; for
     * example, "12" becomes 12 through Integer.parseInt, which throws NumberFormatException on
     * null or non-numeric text.
     */
    private String playbackQuantity;
    /**
     * Flag-like fields such as this one are Strings, not booleans, so a test has to compare text.
     * Since an unset value is null, the literal should be the receiver of equals, or null should
     * be checked first.
     */
    private String isHaveEnglishVideo;
    private Object threeClassifyId;
    /**
     * Several int fields like this one (videoType, manufacturerId, createUserType) fall back to 0
     * when never set. A 0 read back cannot tell "unset" from "set to 0".
     */
    private int videoType;
    private String ordinaryUsersIsPlay;
    private Object videoFrameQuantity;
    private int manufacturerId;
    private Object productQrCodeLabel;
    private String videoBriefIntroduction;
    private Object remark;
    private Object doctorId;
    /**
     * Read through isIsLike. Like isCollect, it reads false both when it was set to false and when
     * it was never set.
     */
    private boolean isLike;
    /**
     * Times are stored as Strings with no parsing. Comparing two of them as Strings gives time
     * order only when both use the same fixed-width layout.
     */
    private String updateTime;
    private String coverImage;
    /**
     * englishVideo is an Object while chineseVideo is a String. Code that handles both language
     * variants needs a type check on the English one before treating the two the same way.
     */
    private Object englishVideo;
    private String collectQuantity;
    private String respectedDoctorIsPlay;
    private String isOpen;
    private String chineseVideo;
    private Object videoSubtitle;
    private int oneClassifyId;
    private String createTime;
    private Object deptId;
    private String platinumDoctorIsPlay;
    private int createUserType;
    private Object relevantPlatformAdvertisementIds;
    /**
     * The List<?> fields accept a list with any element type. Their elements come back typed only
     * as Object, so each must be cast by whoever reads them.
     */
    private List<?> relevantPlatformAdvertisementList;
    private List<?> caseAtlasList;
    private List<?> rollingTextAdvertisementList;
    /**
     * This is the only list here with a concrete element type: every element is a
     * VideoCommentTreeBean.
     */
    private List<VideoCommentTreeBean> videoCommentTree;
    private String videoTitle;
    private List<?> englishVideoNodeList;
    private List<?> chineseVideoNodeList;
    private List<?> relevantVideoList;

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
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
     * Returns only the stored flag. It is not worked out from collectQuantity or any other field.
     */
    public boolean isIsCollect() {
        return isCollect;
    }

    /**
     * Overwrites the flag alone. collectQuantity is not changed, so updating the flag and updating
     * the count are separate calls.
     */
    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public Object getRelevantVideoIds() {
        return relevantVideoIds;
    }

    public void setRelevantVideoIds(Object relevantVideoIds) {
        this.relevantVideoIds = relevantVideoIds;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Returns the stored count as it was set. It is not computed from videoCommentTree, so the
     * count and the size of that list can differ.
     */
    public int getCommentQuantity() {
        return commentQuantity;
    }

    public void setCommentQuantity(int commentQuantity) {
        this.commentQuantity = commentQuantity;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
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

    public Object getVideoRelevantContentId() {
        return videoRelevantContentId;
    }

    public void setVideoRelevantContentId(Object videoRelevantContentId) {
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

    public int getTwoClassifyId() {
        return twoClassifyId;
    }

    public void setTwoClassifyId(int twoClassifyId) {
        this.twoClassifyId = twoClassifyId;
    }

    public Object getShareWithAccompanyingIntroduction() {
        return shareWithAccompanyingIntroduction;
    }

    public void setShareWithAccompanyingIntroduction(Object shareWithAccompanyingIntroduction) {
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

    /**
     * Returns the raw String, which may be null. The caller must parse it before doing any
     * arithmetic.
     */
    public String getPlaybackQuantity() {
        return playbackQuantity;
    }

    public void setPlaybackQuantity(String playbackQuantity) {
        this.playbackQuantity = playbackQuantity;
    }

    public String getIsHaveEnglishVideo() {
        return isHaveEnglishVideo;
    }

    public void setIsHaveEnglishVideo(String isHaveEnglishVideo) {
        this.isHaveEnglishVideo = isHaveEnglishVideo;
    }

    public Object getThreeClassifyId() {
        return threeClassifyId;
    }

    public void setThreeClassifyId(Object threeClassifyId) {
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

    public Object getVideoFrameQuantity() {
        return videoFrameQuantity;
    }

    public void setVideoFrameQuantity(Object videoFrameQuantity) {
        this.videoFrameQuantity = videoFrameQuantity;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public Object getProductQrCodeLabel() {
        return productQrCodeLabel;
    }

    public void setProductQrCodeLabel(Object productQrCodeLabel) {
        this.productQrCodeLabel = productQrCodeLabel;
    }

    public String getVideoBriefIntroduction() {
        return videoBriefIntroduction;
    }

    public void setVideoBriefIntroduction(String videoBriefIntroduction) {
        this.videoBriefIntroduction = videoBriefIntroduction;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Object doctorId) {
        this.doctorId = doctorId;
    }

    public boolean isIsLike() {
        return isLike;
    }

    /**
     * likeQuantity is left unchanged here, so switching the flag does not move the count.
     */
    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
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

    public Object getEnglishVideo() {
        return englishVideo;
    }

    public void setEnglishVideo(Object englishVideo) {
        this.englishVideo = englishVideo;
    }

    /**
     * Like playbackQuantity, this count is a String, so a caller that increments it must parse,
     * add and set it back as text.
     */
    public String getCollectQuantity() {
        return collectQuantity;
    }

    public void setCollectQuantity(String collectQuantity) {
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

    public Object getVideoSubtitle() {
        return videoSubtitle;
    }

    public void setVideoSubtitle(Object videoSubtitle) {
        this.videoSubtitle = videoSubtitle;
    }

    public int getOneClassifyId() {
        return oneClassifyId;
    }

    public void setOneClassifyId(int oneClassifyId) {
        this.oneClassifyId = oneClassifyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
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

    public Object getRelevantPlatformAdvertisementIds() {
        return relevantPlatformAdvertisementIds;
    }

    public void setRelevantPlatformAdvertisementIds(Object relevantPlatformAdvertisementIds) {
        this.relevantPlatformAdvertisementIds = relevantPlatformAdvertisementIds;
    }

    public List<?> getRelevantPlatformAdvertisementList() {
        return relevantPlatformAdvertisementList;
    }

    public void setRelevantPlatformAdvertisementList(List<?> relevantPlatformAdvertisementList) {
        this.relevantPlatformAdvertisementList = relevantPlatformAdvertisementList;
    }

    /**
     * The wildcard return type allows reading elements as Object, but through this type add()
     * accepts nothing except null.
     */
    public List<?> getCaseAtlasList() {
        return caseAtlasList;
    }

    public void setCaseAtlasList(List<?> caseAtlasList) {
        this.caseAtlasList = caseAtlasList;
    }

    public List<?> getRollingTextAdvertisementList() {
        return rollingTextAdvertisementList;
    }

    public void setRollingTextAdvertisementList(List<?> rollingTextAdvertisementList) {
        this.rollingTextAdvertisementList = rollingTextAdvertisementList;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this bean's comment tree.
     */
    public List<VideoCommentTreeBean> getVideoCommentTree() {
        return videoCommentTree;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show through getVideoCommentTree. Passing null makes the getter return null, not an empty
     * list.
     */
    public void setVideoCommentTree(List<VideoCommentTreeBean> videoCommentTree) {
        this.videoCommentTree = videoCommentTree;
    }


    public List<?> getEnglishVideoNodeList() {
        return englishVideoNodeList;
    }

    public void setEnglishVideoNodeList(List<?> englishVideoNodeList) {
        this.englishVideoNodeList = englishVideoNodeList;
    }

    public List<?> getChineseVideoNodeList() {
        return chineseVideoNodeList;
    }

    public void setChineseVideoNodeList(List<?> chineseVideoNodeList) {
        this.chineseVideoNodeList = chineseVideoNodeList;
    }

    public List<?> getRelevantVideoList() {
        return relevantVideoList;
    }

    public void setRelevantVideoList(List<?> relevantVideoList) {
        this.relevantVideoList = relevantVideoList;
    }

    /**
     * A static nested type, so an entry can be created without an outer GetVideoDetailBean. It
     * follows the same store-and-return style, with no checks and no copies.
     */
    public static class VideoCommentTreeBean {

        private int commentId;
        private String videoTitle;
        private String doctorNumber;
        private int commentUserId;
        private String avatar;
        private String commentContent;
        private String nickName;
        /**
         * A String rather than a boolean, so it has no false default and reads null until set.
         */
        private String isTop;
        /**
         * Typed as Object, so the stored value keeps whatever runtime type it was given, and a
         * caller must check that type before using it as text.
         */
        private Object replyUserNickName;
        /**
         * Kept as text. Sorting entries by time depends on every value sharing one fixed-width
         * layout, because String order is otherwise not time order.
         */
        private String commentTime;
        /**
         * An int that defaults to 0. The class does not check that it matches the commentId of any
         * other entry.
         */
        private int parentId;
        /**
         * Declared as List<?> rather than List<VideoCommentTreeBean>, so nested entries are not
         * typed as this class and must be cast or converted by the reader.
         */
        private List<?> children;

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

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public Object getReplyUserNickName() {
            return replyUserNickName;
        }

        public void setReplyUserNickName(Object replyUserNickName) {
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

        /**
         * Returns the stored list reference. Changes made through it affect this entry, and the
         * result is null if setChildren was never called.
         */
        public List<?> getChildren() {
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
