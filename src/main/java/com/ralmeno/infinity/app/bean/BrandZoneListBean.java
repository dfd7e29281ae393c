/*
 * Models a list of brand-zone entries as plain mutable data holders with no logic beyond reading
 * and writing fields. The outer type wraps one ArrayList of item records; each item carries audit
 * fields, zone and business ids, and three linked objects: a product, a video record and an
 * illness-case record. The video record type is a further static nested holder with text flags,
 * int counters and many Object-typed fields. No accessor validates, copies or converts, so
 * whatever is set, null included, is exactly what the matching getter returns.
 */
package com.ralmeno.infinity.app.bean;

import com.zz.martin.bean.HomeProjectBean;

import java.util.ArrayList;

/**
 * Only state is the records list, which starts as null rather than empty, so callers must check
 * for null before iterating.
 */
public class BrandZoneListBean {


    /**
     * Declared as ArrayList, not List, so the setter accepts only an ArrayList or a subclass of
     * it.
     */
    private ArrayList<BrandZoneItemDetailsBean> records;

    /**
     * Returns the held list itself, so adding or removing entries through the result changes this
     * bean's contents.
     */
    public ArrayList<BrandZoneItemDetailsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list by reference with no copy and no null check; later edits the caller
     * makes to that list show up here too.
     */
    public void setRecords(ArrayList<BrandZoneItemDetailsBean> records) {
        this.records = records;
    }

    /**
     * One entry of the list; it holds plain fields with matching accessors and also encloses the
     * VideoRecordBean type used by its videoRecord field.
     */
    public static class BrandZoneItemDetailsBean {

        /**
         * 品牌名称
         */
        private String brandName;

        /**
         * 品牌LOGO图片资源
         */
        private String brandLogo;
        /**
         * 数据状态
         */
        private String dataStatus;
        /**
         * 版本号
         */
        private int revision;
        /**
         * 创建人
         */
        private String createBy;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 最后更新人
         */
        private String updateBy;
        /**
         * 最后更新时间
         */
        private String updateTime;
        /**
         * 备注
         */
        private Object remark;
        /**
         * id
         * */
        private int id;


        /**
         * 商家品牌专区id
         * */
        private int manufacturerBrandZoneId;
        /**
         * 专区类型
         * */
        private int zoneType;
        /**
         * 业务id
         * */
        private int businessId;
        /**
         * 操作状态
         * */
        private String state;
        /**
         * 部门id
         * */
        private Object deptId;
        /**
         * 业务关联id
         * */
        private Object businessIds;

        /**
         * Linked audit-record object with no initializer, so it is null until
         * setManufacturerExternalChainAuditRecord is called.
         */
        private ManufacturerExternalChainAuditRecordBean manufacturerExternalChainAuditRecord;
        /**
         * 对应商品
         * */
        private HomeProjectBean product;

        /**
         * Linked video details of the nested VideoRecordBean type; null until setVideoRecord
         * stores one, since nothing creates it by default.
         */
        private VideoRecordBean videoRecord;
        /**
         * 对应病例
         * */
        private IllnessCaseLibraryZoneData illnessCaseRecord;
        /**
         * Returns the stored name as is; null if it was never set, since the field has no default.
         */
        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
        /**
         * Returns whatever string was stored for the logo; no check is made here that it points to
         * a usable image.
         */
        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        /**
         * An int field, so this returns 0 if setRevision was never called; to a caller, 0 and an
         * unset revision look the same.
         */
        public int getRevision() {
            return revision;
        }

        /**
         * Any int is accepted, negatives included; for example setRevision(-1) then getRevision()
         * returns -1 unchanged.
         */
        public void setRevision(int revision) {
            this.revision = revision;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        /**
         * Times are held as plain strings, so no parsing or format check happens here; a caller
         * that needs a date must parse it itself.
         */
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

        /**
         * Typed as Object, so the caller must check the runtime type before casting; a wrong cast
         * throws ClassCastException in the caller.
         */
        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * Returns 0 when no id was set, because int fields default to zero.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getManufacturerBrandZoneId() {
            return manufacturerBrandZoneId;
        }

        public void setManufacturerBrandZoneId(int manufacturerBrandZoneId) {
            this.manufacturerBrandZoneId = manufacturerBrandZoneId;
        }

        /**
         * Returns the raw int code; nothing in this class maps codes to meanings or limits their
         * range.
         */
        public int getZoneType() {
            return zoneType;
        }

        public void setZoneType(int zoneType) {
            this.zoneType = zoneType;
        }

        /**
         * A single int id kept apart from the Object-typed businessIds field; setting one never
         * changes the other.
         */
        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        /**
         * The operation state is a String, unlike the int zoneType, so compare it with equals
         * rather than ==.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Object getDeptId() {
            return deptId;
        }

        /**
         * Accepts any object, including null, since the field is typed Object; the value is not
         * checked or converted.
         */
        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public Object getBusinessIds() {
            return businessIds;
        }

        /**
         * Stores whatever object is given; a caller reading it back gets the same reference and
         * must work out its type.
         */
        public void setBusinessIds(Object businessIds) {
            this.businessIds = businessIds;
        }

        public ManufacturerExternalChainAuditRecordBean getManufacturerExternalChainAuditRecord() {
            return manufacturerExternalChainAuditRecord;
        }

        /**
         * Stores the audit record by reference, so the object is shared with the caller rather
         * than copied.
         */
        public void setManufacturerExternalChainAuditRecord( ManufacturerExternalChainAuditRecordBean manufacturerExternalChainAuditRecord) {
            this.manufacturerExternalChainAuditRecord = manufacturerExternalChainAuditRecord;
        }


    /**
     * Belongs to the item class, as the braces place it, and returns that item's product
     * reference; null until setProduct is called.
     */
    public HomeProjectBean getProduct() {
        return product;
    }

    /**
     * Replaces the linked product outright; passing null clears the link.
     */
    public void setProduct(HomeProjectBean product) {
        this.product = product;
    }

    /**
     * Returns the nested video holder; callers should test for null before reading its fields, as
     * nothing creates one by default.
     */
    public VideoRecordBean getVideoRecord() {
        return videoRecord;
    }

    /**
     * Stores the video holder by reference, so later changes the caller makes to that object are
     * visible through this item.
     */
    public void setVideoRecord(VideoRecordBean videoRecord) {
        this.videoRecord = videoRecord;
    }

    /**
     * Returns the linked illness-case object, or null when none was set.
     */
    public IllnessCaseLibraryZoneData getIllnessCaseRecord() {
        return illnessCaseRecord;
    }

    public void setIllnessCaseRecord(IllnessCaseLibraryZoneData illnessCaseRecord) {
        this.illnessCaseRecord = illnessCaseRecord;
    }

    /**
     * Static nested holder for one video's data; being static, it needs no enclosing item
     * instance, e.g. new BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean() builds one
     * with every reference null and every int 0.
     */
    public static class VideoRecordBean {
            /**
             * 数据状态
             * */
            private String dataStatus;
            /**
             * 版本号
             * */
            private int revision;
            /**
             * 创建人
             * */
            private String createBy;
            /**
             * 创建时间
             * */
            private String createTime;
            /**
             * 最后更新人
             * */
            private String updateBy;
            /**
             * 最后更新时间
             * */
            private String updateTime;
            /**
             * 备注
             * */
            private Object remark;
            /**
             * id
             * */
            private int id;
            /**
             * 视频标题
             * */
            private String videoTitle;
            /**
             * 视频副标题
             * */
            private Object videoSubtitle;
            /**
             * 视频简介
             * */
            private Object videoBriefIntroduction;
            /**
             * 一级分类ID
             * */
            private Object oneClassifyId;
            /**
             * 二级分类ID
             * */
            private Object twoClassifyId;
            /**
             * 三级分类ID
             * */
            private Object threeClassifyId;
            /**
             * 伴随转发介绍
             * */
            private Object shareWithAccompanyingIntroduction;
            /**
             * 产品二维码标签
             * */
            private Object productQrCodeLabel;
            /**
             * 中文视频链接
             * */
            private String chineseVideo;
            /**
             * 是否有英文视频
             * */
            private String isHaveEnglishVideo;
            /**
             * 英文视频链接
             * */
            private Object englishVideo;
            /**
             * 是否自定义封面
             * */
            private String isCustomCover;
            /**
             * 视频帧数量
             * */
            private Object videoFrameQuantity;
            /**
             * 视频封面链接
             * */
            private String coverImage;
            /**
             * 视频类型
             * */
            private int videoType;
            /**
             * 商家id
             * */
            private int manufacturerId;
            /**
             * 视频是否支持小程序端完整播放
             * */
            private String appletIsPlayAll;
            /**
             * 视频时长（分钟）
             * */
            private int minuteQuantity;
            /**
             * 普通用户是否可播放
             * */
            private String ordinaryUsersIsPlay;
            /**
             * 尊享用户是否可以播放
             * */
            private String respectedDoctorIsPlay;
            /**
             * 铂金用户是否可以播放
             * */
            private String platinumDoctorIsPlay;
            /**
             * 是否开启评论区
             * */
            private String isOpen;
            /**
             * 播放量
             * */
            private int playbackQuantity;
            /**
             * 收藏量
             * */
            private int collectQuantity;
            /**
             * 点赞量
             * */
            private int likeQuantity;
            /**
             * 评论量
             * */
            private int commentQuantity;
            /**
             * 分享量
             * */
            private int shareQuantity;
            /**
             * 创建者类型
             * */
            private int createUserType;
            /**
             * 视频分享状态
             * */
            private String shareState;
            /**
             * 医生ID
             * */
            private Object doctorId;
            /**
             * 机构ID
             * */
            private Object orgId;
            /**
             * 上下架状态
             * */
            private String upAndDownShelves;
            /**
             * 部门id
             * */
            private Object deptId;
            /**
             * 中文视频的节点及其内容
             * */
            private Object chineseVideoNodeList;
            /**
             * 英文视频的节点及其内容
             * */
            private Object englishVideoNodeList;
            /**
             * 关联的平台广告id
             * */
            private Object relevantPlatformAdvertisementIds;
            /**
             * 关联的视频id
             * */
            private Object relevantVideoIds;
            /**
             * 跑马灯广告信息
             * */
            private Object rollingTextAdvertisementList;
            /**
             * 关联的平台广告
             * */
            private Object relevantPlatformAdvertisementList;
            /**
             * 关联的视频
             * */
            private Object relevantVideoList;
            /**
             * 是否收藏
             * */
            private Object isCollect;
            /**
             * 是否点赞
             * */
            private Object isLike;
            /**
             * 视频评论树
             * */
            private Object videoCommentTree;
            /**
             * 视频对应的病例图组列表
             * */
            private Object caseAtlasList;
            /**
             * 视频关联的内容id
             * */
            private Object videoRelevantContentId;


        /**
         * These audit fields are separate from the item's fields of the same names; values set
         * here never affect an item.
         */
        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        /**
         * Version is an int, so it reads 0 until set; e.g. a fresh holder gives getRevision() ==
         * 0.
         */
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

        /**
         * Returns the title as stored; null on a fresh holder, since String fields have no default
         * text.
         */
        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        /**
         * The subtitle and intro are typed Object while the title is a String, so they need a type
         * check before being used as text.
         */
        public Object getVideoSubtitle() {
            return videoSubtitle;
        }

        public void setVideoSubtitle(Object videoSubtitle) {
            this.videoSubtitle = videoSubtitle;
        }

        public Object getVideoBriefIntroduction() {
            return videoBriefIntroduction;
        }

        public void setVideoBriefIntroduction(Object videoBriefIntroduction) {
            this.videoBriefIntroduction = videoBriefIntroduction;
        }

        /**
         * The three classify ids are typed Object, unlike the int manufacturerId, so an id never
         * set stays null rather than reading as 0.
         */
        public Object getOneClassifyId() {
            return oneClassifyId;
        }

        public void setOneClassifyId(Object oneClassifyId) {
            this.oneClassifyId = oneClassifyId;
        }

        public Object getTwoClassifyId() {
            return twoClassifyId;
        }

        public void setTwoClassifyId(Object twoClassifyId) {
            this.twoClassifyId = twoClassifyId;
        }

        public Object getThreeClassifyId() {
            return threeClassifyId;
        }

        public void setThreeClassifyId(Object threeClassifyId) {
            this.threeClassifyId = threeClassifyId;
        }

        public Object getShareWithAccompanyingIntroduction() {
            return shareWithAccompanyingIntroduction;
        }

        public void setShareWithAccompanyingIntroduction(Object shareWithAccompanyingIntroduction) {
            this.shareWithAccompanyingIntroduction = shareWithAccompanyingIntroduction;
        }

        public Object getProductQrCodeLabel() {
            return productQrCodeLabel;
        }

        public void setProductQrCodeLabel(Object productQrCodeLabel) {
            this.productQrCodeLabel = productQrCodeLabel;
        }

        /**
         * Returns the Chinese video link text exactly as set; no check is made that it is a
         * reachable address.
         */
        public String getChineseVideo() {
            return chineseVideo;
        }

        public void setChineseVideo(String chineseVideo) {
            this.chineseVideo = chineseVideo;
        }

        /**
         * The English-video flag is held as text and is not linked to englishVideo; setting one
         * leaves the other as it was, so the two can disagree.
         */
        public String getIsHaveEnglishVideo() {
            return isHaveEnglishVideo;
        }

        public void setIsHaveEnglishVideo(String isHaveEnglishVideo) {
            this.isHaveEnglishVideo = isHaveEnglishVideo;
        }

        public Object getEnglishVideo() {
            return englishVideo;
        }

        public void setEnglishVideo(Object englishVideo) {
            this.englishVideo = englishVideo;
        }

        /**
         * The custom-cover flag and coverImage are stored independently; nothing here derives one
         * from the other.
         */
        public String getIsCustomCover() {
            return isCustomCover;
        }

        public void setIsCustomCover(String isCustomCover) {
            this.isCustomCover = isCustomCover;
        }

        public Object getVideoFrameQuantity() {
            return videoFrameQuantity;
        }

        public void setVideoFrameQuantity(Object videoFrameQuantity) {
            this.videoFrameQuantity = videoFrameQuantity;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        /**
         * Returns the raw video type code; 0 if never set, which a caller cannot tell apart from
         * an explicit code 0.
         */
        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        /**
         * Unlike most ids in this holder, the manufacturer id is an int, so it is never null and
         * defaults to 0.
         */
        public int getManufacturerId() {
            return manufacturerId;
        }

        public void setManufacturerId(int manufacturerId) {
            this.manufacturerId = manufacturerId;
        }

        public String getAppletIsPlayAll() {
            return appletIsPlayAll;
        }

        public void setAppletIsPlayAll(String appletIsPlayAll) {
            this.appletIsPlayAll = appletIsPlayAll;
        }

        /**
         * Duration is a whole-number int, so fractions are lost before storing; e.g. a 2.5-minute
         * video must be stored as 2 or 3 by the caller.
         */
        public int getMinuteQuantity() {
            return minuteQuantity;
        }

        public void setMinuteQuantity(int minuteQuantity) {
            this.minuteQuantity = minuteQuantity;
        }

        /**
         * The play-permission flags for ordinary, respected and platinum users are three
         * independent strings; nothing here checks them against each other.
         */
        public String getOrdinaryUsersIsPlay() {
            return ordinaryUsersIsPlay;
        }

        public void setOrdinaryUsersIsPlay(String ordinaryUsersIsPlay) {
            this.ordinaryUsersIsPlay = ordinaryUsersIsPlay;
        }

        public String getRespectedDoctorIsPlay() {
            return respectedDoctorIsPlay;
        }

        public void setRespectedDoctorIsPlay(String respectedDoctorIsPlay) {
            this.respectedDoctorIsPlay = respectedDoctorIsPlay;
        }

        public String getPlatinumDoctorIsPlay() {
            return platinumDoctorIsPlay;
        }

        public void setPlatinumDoctorIsPlay(String platinumDoctorIsPlay) {
            this.platinumDoctorIsPlay = platinumDoctorIsPlay;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * Counters are plain ints with no increment method; the setter replaces the count
         * outright, e.g. setPlaybackQuantity(5) after a value of 10 leaves 5.
         */
        public int getPlaybackQuantity() {
            return playbackQuantity;
        }

        public void setPlaybackQuantity(int playbackQuantity) {
            this.playbackQuantity = playbackQuantity;
        }

        public int getCollectQuantity() {
            return collectQuantity;
        }

        public void setCollectQuantity(int collectQuantity) {
            this.collectQuantity = collectQuantity;
        }

        public int getLikeQuantity() {
            return likeQuantity;
        }

        /**
         * Like the other counters, no lower bound is enforced, so a negative like count is stored
         * as given.
         */
        public void setLikeQuantity(int likeQuantity) {
            this.likeQuantity = likeQuantity;
        }

        public int getCommentQuantity() {
            return commentQuantity;
        }

        public void setCommentQuantity(int commentQuantity) {
            this.commentQuantity = commentQuantity;
        }

        public int getShareQuantity() {
            return shareQuantity;
        }

        public void setShareQuantity(int shareQuantity) {
            this.shareQuantity = shareQuantity;
        }

        /**
         * Returns the creator type as a raw int code; no mapping to user kinds exists in this
         * class.
         */
        public int getCreateUserType() {
            return createUserType;
        }

        public void setCreateUserType(int createUserType) {
            this.createUserType = createUserType;
        }

        /**
         * Share state is text while shareQuantity is an int; the two are stored separately and
         * never updated together.
         */
        public String getShareState() {
            return shareState;
        }

        public void setShareState(String shareState) {
            this.shareState = shareState;
        }

        public Object getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(Object doctorId) {
            this.doctorId = doctorId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        /**
         * The shelf state is a String; this getter returns it unchanged and applies no default
         * when it is null.
         */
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
         * Though named as lists, the node-list fields are typed Object, so a caller must check the
         * runtime type before iterating over them.
         */
        public Object getChineseVideoNodeList() {
            return chineseVideoNodeList;
        }

        public void setChineseVideoNodeList(Object chineseVideoNodeList) {
            this.chineseVideoNodeList = chineseVideoNodeList;
        }

        public Object getEnglishVideoNodeList() {
            return englishVideoNodeList;
        }

        public void setEnglishVideoNodeList(Object englishVideoNodeList) {
            this.englishVideoNodeList = englishVideoNodeList;
        }

        /**
         * The id fields and the list fields for related ads and videos are stored separately;
         * setting ids does not fill the matching lists.
         */
        public Object getRelevantPlatformAdvertisementIds() {
            return relevantPlatformAdvertisementIds;
        }

        public void setRelevantPlatformAdvertisementIds(Object relevantPlatformAdvertisementIds) {
            this.relevantPlatformAdvertisementIds = relevantPlatformAdvertisementIds;
        }

        public Object getRelevantVideoIds() {
            return relevantVideoIds;
        }

        public void setRelevantVideoIds(Object relevantVideoIds) {
            this.relevantVideoIds = relevantVideoIds;
        }

        public Object getRollingTextAdvertisementList() {
            return rollingTextAdvertisementList;
        }

        public void setRollingTextAdvertisementList(Object rollingTextAdvertisementList) {
            this.rollingTextAdvertisementList = rollingTextAdvertisementList;
        }

        public Object getRelevantPlatformAdvertisementList() {
            return relevantPlatformAdvertisementList;
        }

        public void setRelevantPlatformAdvertisementList(Object relevantPlatformAdvertisementList) {
            this.relevantPlatformAdvertisementList = relevantPlatformAdvertisementList;
        }

        public Object getRelevantVideoList() {
            return relevantVideoList;
        }

        public void setRelevantVideoList(Object relevantVideoList) {
            this.relevantVideoList = relevantVideoList;
        }

        /**
         * Typed Object rather than boolean, so the collect and like markers can be null as well as
         * any value the caller stores.
         */
        public Object getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Object isCollect) {
            this.isCollect = isCollect;
        }

        public Object getIsLike() {
            return isLike;
        }

        public void setIsLike(Object isLike) {
            this.isLike = isLike;
        }

        /**
         * The comment tree is held as a plain Object; its shape is set only by whoever assigns it.
         */
        public Object getVideoCommentTree() {
            return videoCommentTree;
        }

        public void setVideoCommentTree(Object videoCommentTree) {
            this.videoCommentTree = videoCommentTree;
        }

        /**
         * Returns the case atlas value as stored, or null when none was set.
         */
        public Object getCaseAtlasList() {
            return caseAtlasList;
        }

        public void setCaseAtlasList(Object caseAtlasList) {
            this.caseAtlasList = caseAtlasList;
        }

        public Object getVideoRelevantContentId() {
            return videoRelevantContentId;
        }

        /**
         * Stores the related content id unchanged; like every other accessor here, it adds no
         * validation or conversion.
         */
        public void setVideoRelevantContentId(Object videoRelevantContentId) {
            this.videoRelevantContentId = videoRelevantContentId;
        }
    }
}
}
