/*
 * Holds a list of records, where each record pairs plain numeric ids for a comment, a reply
 * comment, a video, a reply user and a sending user with nested objects describing the reply user,
 * the comment, the reply comment and the video record. Data moves only through getters and
 * setters: a caller sets the outer list, each RecordsBean hands out its nested beans, and those
 * hand out their own fields. Every accessor shown reads or writes just the one field it names, so
 * there is no shared state, no call order and no validation. Until set, references are null, ints
 * are 0 and the boolean is false.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

/**
 * Top-level container whose only state is the records list, so an instance is either empty (null
 * list), holding an empty list, or holding records.
 */
public class CommitListBeans {

    /**
     * Stays null until setRecords is called; a caller that loops over getRecords() without a null
     * check fails on a fresh instance, while an empty list simply yields no iterations.
     */
    private List<RecordsBean> records;

    /**
     * Returns the very list reference that was stored, so adding or removing through the result
     * changes what later calls see.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Plain reference assignment with no copy: the caller and this bean share one list afterwards,
     * and passing null puts the bean back into its unset state.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One record; the scalar ids and the nested objects are separate fields set by separate
     * setters, so nothing keeps them in step, e.g. setCommentId(5) leaves getComment().getId() at
     * whatever value it already had.
     */
    public static class RecordsBean {

        /**
         * Kept as raw text with no parsing, so its format is whatever the setter received; sorting
         * these strings orders them by character, not by time, unless every value shares one
         * fixed-width format.
         */
        private String updateTime;
        /**
         * Primitive int, so an unset id reads as 0 and cannot be told apart from a record that
         * really has id 0.
         */
        private int id;
        /**
         * Numeric id stored beside the nested comment object; the two are independent copies of
         * the link and can disagree.
         */
        private int commentId;
        /**
         * Free-form String; no set of allowed values is enforced by this class, so any text, empty
         * string or null is accepted.
         */
        private String dataStatus;
        private String updateBy;
        /**
         * Defaults to 0 like the other int ids; a record with no reply comment and one whose reply
         * comment id is 0 look the same here.
         */
        private int replyCommentId;
        /**
         * Sits alongside videoRecord, whose own id field is separate; changing one does not touch
         * the other.
         */
        private int videoId;
        /**
         * Null until set; callers reading nested fields such as getReplyUser().getNickName() need
         * a null check first.
         */
        private ReplyUserBean replyUser;
        /**
         * Plain int counter with no increment logic here; its value changes only when setRevision
         * is called.
         */
        private int revision;
        /**
         * Same shape as comment but a distinct type, so a CommentBean cannot be passed where this
         * field is expected.
         */
        private ReplyCommentBean replyComment;
        private CommentBean comment;
        /**
         * Independent of replyUser.getUserId(); setting one never updates the other.
         */
        private int replyUserId;
        private VideoRecordBean videoRecord;
        /**
         * Raw text like updateTime, with no check that it is earlier than updateTime.
         */
        private String createTime;
        /**
         * Declared as Object, so it holds whatever value the setter was given; code using it has
         * to check the runtime type before casting.
         */
        private Object remark;
        /**
         * Also typed Object; a number, a string or null are all accepted without conversion.
         */
        private Object deptId;
        /**
         * An int flag with no range check, so values other than 0 and 1 are stored unchanged.
         */
        private int msgReadFlag;
        /**
         * Sender id kept apart from the reply user fields; 0 when never set.
         */
        private int sendUserId;
        private String createBy;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the stored int directly; 0 means either never set or set to 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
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

        public int getReplyCommentId() {
            return replyCommentId;
        }

        public void setReplyCommentId(int replyCommentId) {
            this.replyCommentId = replyCommentId;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        /**
         * Returns the nested bean by reference, so changing its fields changes this record's reply
         * user as well.
         */
        public ReplyUserBean getReplyUser() {
            return replyUser;
        }

        /**
         * Stores the given bean without copying; one ReplyUserBean set on two records is shared by
         * both.
         */
        public void setReplyUser(ReplyUserBean replyUser) {
            this.replyUser = replyUser;
        }

        public int getRevision() {
            return revision;
        }

        public void setRevision(int revision) {
            this.revision = revision;
        }

        public ReplyCommentBean getReplyComment() {
            return replyComment;
        }

        /**
         * Accepts null, which clears the reply comment while replyCommentId keeps its old value.
         */
        public void setReplyComment(ReplyCommentBean replyComment) {
            this.replyComment = replyComment;
        }

        public CommentBean getComment() {
            return comment;
        }

        /**
         * Replaces only the nested object; commentId stays as it was.
         */
        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public VideoRecordBean getVideoRecord() {
            return videoRecord;
        }

        /**
         * Sets the nested video object only; videoId is not derived from it.
         */
        public void setVideoRecord(VideoRecordBean videoRecord) {
            this.videoRecord = videoRecord;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Hands back the stored Object uncast; its concrete type depends entirely on what was set.
         */
        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        /**
         * Returns the flag as stored; any interpretation of its values happens in calling code.
         */
        public int getMsgReadFlag() {
            return msgReadFlag;
        }

        public void setMsgReadFlag(int msgReadFlag) {
            this.msgReadFlag = msgReadFlag;
        }

        public int getSendUserId() {
            return sendUserId;
        }

        public void setSendUserId(int sendUserId) {
            this.sendUserId = sendUserId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        /**
         * Nested user description; most fields are Strings or untyped Objects, with one boolean
         * and two ints, and each is set and read independently.
         */
        public static class ReplyUserBean {
            /**
             * Typed Object like most fields in this bean, so no numeric conversion happens on read
             * or write.
             */
            private Object deptId;
            private Object roleIds;
            /**
             * Despite counting something by name, it is an Object, not an int, so arithmetic needs
             * a cast and a null check first.
             */
            private Object noReadMsgCount;
            private Object isSubordinateDistribution;
            private Object openid;
            private Object unionid;
            private Object remark;
            private Object textWatermark;
            private Object postIds;
            /**
             * Primitive boolean read through isAdmin(); it is a different field from the Object
             * isAdmin below, and setting one leaves the other untouched.
             */
            private boolean admin;
            private Object toOrg;
            /**
             * Untyped Object separate from the boolean admin; getIsAdmin returns this one, not the
             * boolean.
             */
            private Object isAdmin;
            private Object imageWatermark;
            /**
             * A yes/no style value kept as a String, so checks have to compare text rather than
             * test a boolean.
             */
            private String isOpenComment;
            private Object dept;
            private Object roleId;
            private Object accountType;
            /**
             * String flag with no allowed-value check; any text is stored.
             */
            private String delFlag;
            private String dataStatus;
            private String sex;
            private String email;
            /**
             * Another flag held as a String, compared by callers as text.
             */
            private String isOpenVipAutoPay;
            private String updateBy;
            private String updateTime;
            private Object roles;
            /**
             * Display name as text; may be null when never set.
             */
            private String nickName;
            private String createBy;
            private String status;
            private String avatar;
            private String isDistribution;
            private String phonenumber;
            /**
             * Plain int, independent of the revision fields in the other nested beans.
             */
            private int revision;
            private String doctorNumber;
            private String createTime;
            private String userType;
            private String loginIp;
            private String loginDate;
            private String userName;
            private Object toDistribution;
            /**
             * Stored and returned exactly as given by its setter and getter, with no
             * transformation in this class.
             */
            private String password;
            private Object orgQrCode;
            /**
             * Primitive int, so 0 when unset; it is not tied to RecordsBean.replyUserId by any
             * code here.
             */
            private int userId;
            /**
             * Text flag; null when never set.
             */
            private String isAuth;



            /**
             * Returns the Object as stored, without conversion to a number.
             */
            public Object getDeptId() {
				return deptId;
			}

			public void setDeptId(Object deptId) {
				this.deptId = deptId;
			}

			public Object getRoleIds() {
				return roleIds;
			}

			public void setRoleIds(Object roleIds) {
				this.roleIds = roleIds;
			}

			/**
			 * Result is an Object, so a caller wanting a count has to check for null and cast.
			 */
			public Object getNoReadMsgCount() {
				return noReadMsgCount;
			}

			public void setNoReadMsgCount(Object noReadMsgCount) {
				this.noReadMsgCount = noReadMsgCount;
			}

			public Object getIsSubordinateDistribution() {
				return isSubordinateDistribution;
			}

			public void setIsSubordinateDistribution(Object isSubordinateDistribution) {
				this.isSubordinateDistribution = isSubordinateDistribution;
			}

			public Object getUnionid() {
				return unionid;
			}

			public void setUnionid(Object unionid) {
				this.unionid = unionid;
			}

			public Object getRemark() {
				return remark;
			}

			public void setRemark(Object remark) {
				this.remark = remark;
			}

			public Object getTextWatermark() {
				return textWatermark;
			}

			public void setTextWatermark(Object textWatermark) {
				this.textWatermark = textWatermark;
			}

			public Object getPostIds() {
				return postIds;
			}

			public void setPostIds(Object postIds) {
				this.postIds = postIds;
			}

			/**
			 * Named like a getter for the isAdmin field but returns the boolean admin field; the
			 * Object isAdmin is read only through getIsAdmin.
			 */
			public boolean isAdmin() {
				return admin;
			}

			/**
			 * Writes only the boolean admin; getIsAdmin() keeps returning its previous Object
			 * value.
			 */
			public void setAdmin(boolean admin) {
				this.admin = admin;
			}

			public Object getToOrg() {
				return toOrg;
			}

			public void setToOrg(Object toOrg) {
				this.toOrg = toOrg;
			}

			/**
			 * Returns the Object isAdmin, which may be null even when isAdmin() returns true,
			 * since the two fields are set apart.
			 */
			public Object getIsAdmin() {
				return isAdmin;
			}

			/**
			 * Writes only the Object field; the boolean returned by isAdmin() stays as it was.
			 */
			public void setIsAdmin(Object isAdmin) {
				this.isAdmin = isAdmin;
			}

			public Object getImageWatermark() {
				return imageWatermark;
			}

			public void setImageWatermark(Object imageWatermark) {
				this.imageWatermark = imageWatermark;
			}

			/**
			 * Returns text, so a caller deciding on/off must compare strings and handle null.
			 */
			public String getIsOpenComment() {
				return isOpenComment;
			}

			public void setIsOpenComment(String isOpenComment) {
				this.isOpenComment = isOpenComment;
			}

			public Object getDept() {
				return dept;
			}

			public void setDept(Object dept) {
				this.dept = dept;
			}

			public Object getRoleId() {
				return roleId;
			}

			public void setRoleId(Object roleId) {
				this.roleId = roleId;
			}

			public Object getAccountType() {
				return accountType;
			}

			public void setAccountType(Object accountType) {
				this.accountType = accountType;
			}

			public String getDelFlag() {
				return delFlag;
			}

			public void setDelFlag(String delFlag) {
				this.delFlag = delFlag;
			}

			public String getDataStatus() {
				return dataStatus;
			}

			public void setDataStatus(String dataStatus) {
				this.dataStatus = dataStatus;
			}

			public String getSex() {
				return sex;
			}

			public void setSex(String sex) {
				this.sex = sex;
			}

			public String getEmail() {
				return email;
			}

			public void setEmail(String email) {
				this.email = email;
			}

			public String getIsOpenVipAutoPay() {
				return isOpenVipAutoPay;
			}

			public void setIsOpenVipAutoPay(String isOpenVipAutoPay) {
				this.isOpenVipAutoPay = isOpenVipAutoPay;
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
			 * Returns the roles value untyped; this class never builds or reads a collection from
			 * it.
			 */
			public Object getRoles() {
				return roles;
			}

			public void setRoles(Object roles) {
				this.roles = roles;
			}

			public String getNickName() {
				return nickName;
			}

			public void setNickName(String nickName) {
				this.nickName = nickName;
			}

			public String getCreateBy() {
				return createBy;
			}

			public void setCreateBy(String createBy) {
				this.createBy = createBy;
			}

			public String getStatus() {
				return status;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public String getAvatar() {
				return avatar;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public String getIsDistribution() {
				return isDistribution;
			}

			public void setIsDistribution(String isDistribution) {
				this.isDistribution = isDistribution;
			}

			public String getPhonenumber() {
				return phonenumber;
			}

			public void setPhonenumber(String phonenumber) {
				this.phonenumber = phonenumber;
			}

			/**
			 * Returns 0 until setRevision is called.
			 */
			public int getRevision() {
				return revision;
			}

			public void setRevision(int revision) {
				this.revision = revision;
			}

			public String getDoctorNumber() {
				return doctorNumber;
			}

			public void setDoctorNumber(String doctorNumber) {
				this.doctorNumber = doctorNumber;
			}

			public String getCreateTime() {
				return createTime;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public String getUserType() {
				return userType;
			}

			public void setUserType(String userType) {
				this.userType = userType;
			}

			public String getLoginIp() {
				return loginIp;
			}

			public void setLoginIp(String loginIp) {
				this.loginIp = loginIp;
			}

			public String getLoginDate() {
				return loginDate;
			}

			public void setLoginDate(String loginDate) {
				this.loginDate = loginDate;
			}

			public Object getOpenid() {
				return openid;
			}

			public void setOpenid(Object openid) {
				this.openid = openid;
			}

			public String getUserName() {
				return userName;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}

			public Object getToDistribution() {
				return toDistribution;
			}

			public void setToDistribution(Object toDistribution) {
				this.toDistribution = toDistribution;
			}

			/**
			 * Returns the stored String unchanged.
			 */
			public String getPassword() {
				return password;
			}

			public void setPassword(String password) {
				this.password = password;
			}

			public Object getOrgQrCode() {
				return orgQrCode;
			}

			public void setOrgQrCode(Object orgQrCode) {
				this.orgQrCode = orgQrCode;
			}

			/**
			 * Returns 0 for an unset id.
			 */
			public int getUserId() {
				return userId;
			}

			public void setUserId(int userId) {
				this.userId = userId;
			}

			public String getIsAuth() {
				return isAuth;
			}

			public void setIsAuth(String isAuth) {
				this.isAuth = isAuth;
			}




        }

        /**
         * Same field names and types as CommentBean, yet a separate class: moving data between the
         * two means copying each field by hand.
         */
        public static class ReplyCommentBean {
            private String updateTime;
            private int id;
            /**
             * Primitive int, so a comment with no parent and one whose parent id is 0 both read 0.
             */
            private int parentId;
            private String dataStatus;
            private String updateBy;
            /**
             * Independent of RecordsBean.videoId and of VideoRecordBean.id; nothing here keeps
             * them equal.
             */
            private int videoId;
            private Object deptId;
            private int revision;

            /**
             * Commenting user's id as int, 0 when unset.
             */
            private int commentUserId;
            private String createTime;
            private Object remark;
            /**
             * Comment text stored as given; empty string and null are both accepted.
             */
            private String commentContent;
            /**
             * Pin flag held as a String, so callers compare text values.
             */
            private String isTop;
            /**
             * Text kept separate from createTime; both are free-form and neither is parsed.
             */
            private String commentTime;
            /**
             * Nickname copied into the comment as text; changing the user bean does not update it.
             */
            private String replyUserNickName;
            private String createBy;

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

            /**
             * Returns the parent id as stored; 0 when never set.
             */
            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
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

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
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

            public int getCommentUserId() {
                return commentUserId;
            }

            public void setCommentUserId(int commentUserId) {
                this.commentUserId = commentUserId;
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

            /**
             * Returns the raw text with no trimming or escaping.
             */
            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            /**
             * Returns the String flag; null when unset.
             */
            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public String getReplyUserNickName() {
                return replyUserNickName;
            }

            public void setReplyUserNickName(String replyUserNickName) {
                this.replyUserNickName = replyUserNickName;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }
        }

        /**
         * Field-for-field twin of ReplyCommentBean but a different type, so an instance of one
         * cannot be assigned to a field of the other.
         */
        public static class CommentBean {
            private String updateTime;
            private int id;
            /**
             * Reads 0 when unset, same as ReplyCommentBean.parentId.
             */
            private int parentId;
            private String dataStatus;
            private String updateBy;
            private int videoId;
            private Object deptId;
            private int revision;

            private int commentUserId;
            private String createTime;
            private Object remark;
            /**
             * Stored exactly as set, with no length limit enforced here.
             */
            private String commentContent;
            /**
             * Text flag, compared as a string by any caller that checks it.
             */
            private String isTop;
            private String commentTime;
            /**
             * Plain text, independent of any ReplyUserBean nickName.
             */
            private String replyUserNickName;
            private String createBy;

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

            /**
             * Returns the stored parent id without lookup of the parent.
             */
            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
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

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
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

            public int getCommentUserId() {
                return commentUserId;
            }

            public void setCommentUserId(int commentUserId) {
                this.commentUserId = commentUserId;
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

            /**
             * Returns the text as stored; null if never set.
             */
            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            /**
             * Returns the flag String unchanged.
             */
            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public String getReplyUserNickName() {
                return replyUserNickName;
            }

            public void setReplyUserNickName(String replyUserNickName) {
                this.replyUserNickName = replyUserNickName;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }
        }

        /**
         * Video description mixing int counters, String flags and many untyped Object fields; like
         * the other beans it holds values only and computes nothing.
         */
        public static class VideoRecordBean {
            private String updateTime;
            private Object videoRelevantContentId;
            /**
             * Cover image reference as text; not checked or loaded here.
             */
            private String coverImage;
            private Object englishVideo;
            /**
             * One of several play-permission flags kept as Strings; each is set on its own.
             */
            private String respectedDoctorIsPlay;
            private String isOpen;
            private String dataStatus;
            private String isCustomCover;
            private String chineseVideo;
            /**
             * Classification id held as a String, while threeClassifyId is an Object, so the three
             * levels do not share one type.
             */
            private String oneClassifyId;
            private String ordinaryUsersIsPlay;
            private String updateBy;
            /**
             * Object typed, unlike the String levels above; callers cannot treat all three
             * classify ids the same way without checks.
             */
            private Object threeClassifyId;
            private String twoClassifyId;
            private String createBy;
            /**
             * Primitive int, 0 when unset; separate from RecordsBean.videoId.
             */
            private int id;
            private Object isCollect;
            private String upAndDownShelves;
            private Object relevantVideoIds;
            private Object relevantPlatformAdvertisementIds;
            private String isHaveEnglishVideo;
            private String shareState;
            private String appletIsPlayAll;
            /**
             * Int code with no range check in this class.
             */
            private int createUserType;
            private Object shareWithAccompanyingIntroduction;
            private Object videoFrameQuantity;
            private Object caseAtlasList;
            private Object rollingTextAdvertisementList;
            /**
             * Untyped Object; this class does not build a tree from the comment beans above.
             */
            private Object videoCommentTree;
            private Object productQrCodeLabel;
            private String platinumDoctorIsPlay;
            /**
             * Int counter with no lower bound enforced, so a negative value is stored as given.
             */
            private int minuteQuantity;
            private Object videoSubtitle;
            private Object relevantVideoList;
            /**
             * Stored count only; it is not computed from any comment list, so it can differ from
             * how many comments a caller actually holds.
             */
            private int commentQuantity;
            private Object isLike;
            private Object deptId;
            private Object chineseVideoNodeList;
            private int revision;
            /**
             * Int code; any value is accepted.
             */
            private int videoType;
            private String videoTitle;
            /**
             * Like the other quantity fields, an int that changes only through its setter and
             * never increments itself.
             */
            private int likeQuantity;
            private int collectQuantity;
            private int playbackQuantity;
            private Object doctorId;
            /**
             * Primitive int, 0 when unset, while doctorId and orgId are Objects.
             */
            private int manufacturerId;
            private Object englishVideoNodeList;
            private Object relevantPlatformAdvertisementList;
            private Object videoBriefIntroduction;
            private int shareQuantity;
            private String createTime;
            private Object remark;
            private Object orgId;

            /**
             * Returns the title text as stored; null until set.
             */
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

            public Object getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(Object isCollect) {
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
             * Returns the stored count, not a count of comments.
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

            /**
             * Returns the int as stored; 0 when unset.
             */
            public int getLikeQuantity() {
                return likeQuantity;
            }

            public void setLikeQuantity(int likeQuantity) {
                this.likeQuantity = likeQuantity;
            }

            public Object getRelevantPlatformAdvertisementList() {
                return relevantPlatformAdvertisementList;
            }

            public void setRelevantPlatformAdvertisementList(Object relevantPlatformAdvertisementList) {
                this.relevantPlatformAdvertisementList = relevantPlatformAdvertisementList;
            }

            public String getUpAndDownShelves() {
                return upAndDownShelves;
            }

            public void setUpAndDownShelves(String upAndDownShelves) {
                this.upAndDownShelves = upAndDownShelves;
            }

            /**
             * Returns the stored int with no unit conversion.
             */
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

            public String getTwoClassifyId() {
                return twoClassifyId;
            }

            public void setTwoClassifyId(String twoClassifyId) {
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
             * Returns the stored int; nothing in this class updates it on play.
             */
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

            public Object getThreeClassifyId() {
                return threeClassifyId;
            }

            public void setThreeClassifyId(Object threeClassifyId) {
                this.threeClassifyId = threeClassifyId;
            }

            /**
             * Returns the int code as given to setVideoType.
             */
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

            public Object getCaseAtlasList() {
                return caseAtlasList;
            }

            public void setCaseAtlasList(Object caseAtlasList) {
                this.caseAtlasList = caseAtlasList;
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

            public Object getRollingTextAdvertisementList() {
                return rollingTextAdvertisementList;
            }

            public void setRollingTextAdvertisementList(Object rollingTextAdvertisementList) {
                this.rollingTextAdvertisementList = rollingTextAdvertisementList;
            }

            /**
             * Returns the untyped value, so callers must check its runtime type before use.
             */
            public Object getVideoCommentTree() {
                return videoCommentTree;
            }

            public void setVideoCommentTree(Object videoCommentTree) {
                this.videoCommentTree = videoCommentTree;
            }

            public Object getProductQrCodeLabel() {
                return productQrCodeLabel;
            }

            public void setProductQrCodeLabel(Object productQrCodeLabel) {
                this.productQrCodeLabel = productQrCodeLabel;
            }

            public Object getVideoBriefIntroduction() {
                return videoBriefIntroduction;
            }

            public void setVideoBriefIntroduction(Object videoBriefIntroduction) {
                this.videoBriefIntroduction = videoBriefIntroduction;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            /**
             * Returns an Object, not an int like manufacturerId, so a caller needs a cast.
             */
            public Object getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(Object doctorId) {
                this.doctorId = doctorId;
            }

            public Object getEnglishVideoNodeList() {
                return englishVideoNodeList;
            }

            public void setEnglishVideoNodeList(Object englishVideoNodeList) {
                this.englishVideoNodeList = englishVideoNodeList;
            }

            public Object getIsLike() {
                return isLike;
            }

            public void setIsLike(Object isLike) {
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

            /**
             * Returns the String as stored, while getEnglishVideo returns an Object; the two
             * language variants are typed differently.
             */
            public String getChineseVideo() {
                return chineseVideo;
            }

            public void setChineseVideo(String chineseVideo) {
                this.chineseVideo = chineseVideo;
            }

            public Object getChineseVideoNodeList() {
                return chineseVideoNodeList;
            }

            public void setChineseVideoNodeList(Object chineseVideoNodeList) {
                this.chineseVideoNodeList = chineseVideoNodeList;
            }

            public Object getVideoSubtitle() {
                return videoSubtitle;
            }

            public void setVideoSubtitle(Object videoSubtitle) {
                this.videoSubtitle = videoSubtitle;
            }

            public String getOneClassifyId() {
                return oneClassifyId;
            }

            public void setOneClassifyId(String oneClassifyId) {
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

            public Object getRelevantVideoList() {
                return relevantVideoList;
            }

            public void setRelevantVideoList(Object relevantVideoList) {
                this.relevantVideoList = relevantVideoList;
            }

            public String getPlatinumDoctorIsPlay() {
                return platinumDoctorIsPlay;
            }

            public void setPlatinumDoctorIsPlay(String platinumDoctorIsPlay) {
                this.platinumDoctorIsPlay = platinumDoctorIsPlay;
            }

            /**
             * Returns the int code as set; 0 when unset.
             */
            public int getCreateUserType() {
                return createUserType;
            }

            public void setCreateUserType(int createUserType) {
                this.createUserType = createUserType;
            }

            /**
             * Returns the untyped value; this class does not split it into ids.
             */
            public Object getRelevantPlatformAdvertisementIds() {
                return relevantPlatformAdvertisementIds;
            }

            public void setRelevantPlatformAdvertisementIds(Object relevantPlatformAdvertisementIds) {
                this.relevantPlatformAdvertisementIds = relevantPlatformAdvertisementIds;
            }


        }
    }
}
