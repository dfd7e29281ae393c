/*
 * Holds one user's profile and account state as plain mutable fields: identity and contact
 * details, login records, numeric and string flags, watermark and permission values, and an unread
 * message count. Each accessor reads or writes its field directly, with no validation or
 * conversion, so the object reports exactly what was last set. Until set, int fields read 0, the
 * boolean admin reads false, and String and Object fields read null. Fields typed Object accept
 * any value, so readers must check the runtime type before using them.
 */
package com.ralmeno.infinity.app.bean;

public class UserInfoEnter {

    /**
     * accountType is typed Object, like roles, unionid, dept, roleId and several others. No
     * element type is enforced, so a caller may store a number, string, map or null.
     */
    private Object accountType;
    private String areaCode;
    private String dataStatus;
    private String sex;
    private String email;
    private String delFlag;
    private String updateBy;
    private String updateTime;
    /**
     * The int flags isOpenVipAutoPay, isDistribution, isOpenComment and isAuth all start at 0, so
     * an unset flag cannot be told apart from an explicit 0.
     */
    private int isOpenVipAutoPay;
    private String orgTvAppState;
    private String nickName;
    private Object roles;
    private String createBy;
    private String status;
    private Object unionid;
    private String avatar;
    /**
     * This is an int, while the related toDistribution and isSubordinateDistribution are Strings.
     * Comparisons must therefore match each field's type, for example 1 versus "1".
     */
    private int isDistribution;
    private Object remark;
    private Object textWatermark;
    private String phonenumber;
    private Object postIds;
    private int revision;
    /**
     * This primitive boolean is read through isAdmin(). It is completely separate from the Object
     * field isAdmin declared below.
     */
    private boolean admin;
    private Object toOrg;
    /**
     * Setting this field leaves admin unchanged, and setting admin leaves this one unchanged.
     */
    private Object isAdmin;
    private Object imageWatermark;
    private int userId;
    /**
     * Only the raw int is stored. Nothing here limits it to the values in the trailing note, so a
     * value such as 5 is kept as is.
     */
    private int isAuth;  //0未认证  1已认证  2：  未完整资料无法审核 下点击进入
    private int isOpenComment;
    private Object dept;
    private Object roleId;
    private Object deptId;
    private String createTime;
    private String userType;
    private String loginDate;
    private String doctorNumber;
    private String openid;
    private String loginIp;
    private String userName;
    private Object roleIds;
    private String toDistribution;
    private String password;
    /**
     * This String flag and videoRotationPermissionMsg are not linked by the class. Each must be
     * set on its own, and either may be null while the other is filled.
     */
    private String isVideoRotationPermission;
    private String videoRotationPermissionMsg;
    private String isSubordinateDistribution;
    private Object orgQrCode;
    /**
     * Starts at 0. The setter accepts any int, including negative values.
     */
    private int noReadMsgCount;

    public String getVideoRotationPermissionMsg() {
        return videoRotationPermissionMsg;
    }

    public void setVideoRotationPermissionMsg(String videoRotationPermissionMsg) {
        this.videoRotationPermissionMsg = videoRotationPermissionMsg;
    }

    public String getIsVideoRotationPermission() {
        return isVideoRotationPermission;
    }

    public void setIsVideoRotationPermission(String isVideoRotationPermission) {
        this.isVideoRotationPermission = isVideoRotationPermission;
    }

    /**
     * Unlike SetDoctorBj, where deptId is a String, this deptId is an Object. A value moving
     * between the two classes needs an explicit conversion.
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

    public int getNoReadMsgCount() {
        return noReadMsgCount;
    }

    public void setNoReadMsgCount(int noReadMsgCount) {
        this.noReadMsgCount = noReadMsgCount;
    }

    public String getIsSubordinateDistribution() {
        return isSubordinateDistribution;
    }

    public void setIsSubordinateDistribution(String isSubordinateDistribution) {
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
     * Despite its name, this method reads the boolean admin field, not the Object field isAdmin.
     * getIsAdmin returns that other field.
     */
    public boolean isAdmin() {
        return admin;
    }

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
     * Returns the Object field isAdmin. It may be null while isAdmin() returns true or false.
     */
    public Object getIsAdmin() {
        return isAdmin;
    }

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
     * Returns the stored int as is. Callers decide which values mean open or closed.
     */
    public int getIsOpenComment() {
        return isOpenComment;
    }

    public void setIsOpenComment(int isOpenComment) {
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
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

    public int getIsOpenVipAutoPay() {
        return isOpenVipAutoPay;
    }

    public void setIsOpenVipAutoPay(int isOpenVipAutoPay) {
        this.isOpenVipAutoPay = isOpenVipAutoPay;
    }

    public String getOrgTvAppState() {
        return orgTvAppState;
    }

    public void setOrgTvAppState(String orgTvAppState) {
        this.orgTvAppState = orgTvAppState;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getRoles() {
        return roles;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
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

    public int getIsDistribution() {
        return isDistribution;
    }

    public void setIsDistribution(int isDistribution) {
        this.isDistribution = isDistribution;
    }

    /**
     * The phone number is kept as a String, so leading zeros or a plus sign survive; areaCode is
     * stored separately.
     */
    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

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

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToDistribution() {
        return toDistribution;
    }

    public void setToDistribution(String toDistribution) {
        this.toDistribution = toDistribution;
    }

    /**
     * Returns the String exactly as it was set, with no transformation applied.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * orgQrCode is an Object, so whatever was set comes back uncast, and null if it was never set.
     */
    public Object getOrgQrCode() {
        return orgQrCode;
    }

    public void setOrgQrCode(Object orgQrCode) {
        this.orgQrCode = orgQrCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the raw int. Any value passed to setIsAuth, even one outside 0 to 2, comes back
     * unchanged.
     */
    public int getIsAuth() {
        return isAuth;
    }

    /**
     * Accepts any int with no range check; for example, setIsAuth(7) makes getIsAuth return 7.
     */
    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }
}
