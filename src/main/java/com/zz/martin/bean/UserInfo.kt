/*
 * Holds a user's profile as private, read-only constructor properties that are reached only
 * through explicit getter methods, in the manner of a Java bean. Every parameter has a default, so
 * UserInfo() yields an object whose nullable fields are null and whose Int and Boolean fields are
 * 0 and false. Only videoRotationPermissionMsg can change after construction, through its setter;
 * all other state is fixed once built. Being a plain class rather than a data class, it uses
 * identity equality, so two instances with equal fields are not equal.
 */
package com.zz.martin.bean

/**
 * Fields typed Any? accept a value of any type, so callers must type-check or cast what the
 * matching getter returns before using it.
 */
class UserInfo(
    private val deptId: Any? = null,
    private val roleIds: Any? = null,
    private val noReadMsgCount: Int = 0,
    private val isSubordinateDistribution: String? = null,
    private val unionid: Any? = null,
    private val remark: Any? = null,
    private val textWatermark: Any? = null,
    private val postIds: Any? = null,
    private val isAdmin: Any? = null,
    private val admin: Boolean = false,
    private val toOrg: Any? = null,
    private val imageWatermark: Any? = null,
    private val isOpenComment: Int = 0,
    private val dept: Any? = null,
    private val roleId: Any? = null,
    private val accountType: Any? = null,
    private val areaCode: String? = null,
    private val dataStatus: String? = null,
    private val sex: String? = null,
    private val email: String? = null,
    private val delFlag: String? = null,
    private val updateBy: String? = null,
    private val updateTime: String? = null,
    private val isOpenVipAutoPay: Int = 0,
    private val orgTvAppState: String? = null,
    private val nickName: String? = null,
    private val roles: Any? = null,
    private val createBy: String? = null,
    private val status: String? = null,
    private val avatar: String? = null,
    private val isDistribution: Int = 0,
    private val phonenumber: String? = null,
    private val revision: Int = 0,
    private val doctorNumber: String? = null,
    private val createTime: String? = null,
    private val userType: String? = null,
    private val loginIp: String? = null,
    private val loginDate: String? = null,
    private val openid: Any? = null,
    private val userName: String? = null,
    private val toDistribution: Any? = null,
    private val password: String? = null,
    private val orgQrCode: Any? = null,
    private val userId: Int = 0,
    private val isAuth: Int = 0,
    private val isNeedAuth: Int? = null,
    private var videoRotationPermissionMsg: String? = null,
    private val isVideoRotationPermission: String? = null
) {
    fun getDeptId(): Any? {
        return deptId
    }

    fun getRoleIds(): Any? {
        return roleIds
    }

    fun getNoReadMsgCount(): Int {
        return noReadMsgCount
    }

    // Despite the is-prefix this returns String?, not Boolean, so callers compare the text rather
    // than test it as a flag.
    fun isSubordinateDistribution(): String? {
        return isSubordinateDistribution
    }

    fun getUnionid(): Any? {
        return unionid
    }

    fun getRemark(): Any? {
        return remark
    }

    fun getTextWatermark(): Any? {
        return textWatermark
    }

    fun getPostIds(): Any? {
        return postIds
    }

    // Returns the untyped isAdmin field, which is separate from the Boolean admin field read by
    // getAdmin(); nothing here keeps the two consistent.
    fun isAdmin(): Any? {
        return isAdmin
    }

    fun getAdmin(): Boolean {
        return admin
    }

    fun getToOrg(): Any? {
        return toOrg
    }

    fun getImageWatermark(): Any? {
        return imageWatermark
    }

    // Returns an Int rather than a Boolean; an object built without this argument returns 0.
    fun isOpenComment(): Int {
        return isOpenComment
    }

    fun getDept(): Any? {
        return dept
    }

    fun getRoleId(): Any? {
        return roleId
    }

    fun getAccountType(): Any? {
        return accountType
    }

    fun getAreaCode(): String? {
        return areaCode
    }

    fun getDataStatus(): String? {
        return dataStatus
    }

    fun getSex(): String? {
        return sex
    }

    fun getEmail(): String? {
        return email
    }

    fun getDelFlag(): String? {
        return delFlag
    }

    fun getUpdateBy(): String? {
        return updateBy
    }

    fun getUpdateTime(): String? {
        return updateTime
    }

    fun isOpenVipAutoPay(): Int {
        return isOpenVipAutoPay
    }

    fun getOrgTvAppState(): String? {
        return orgTvAppState
    }

    fun getNickName(): String? {
        return nickName
    }

    fun getRoles(): Any? {
        return roles
    }

    fun getCreateBy(): String? {
        return createBy
    }

    fun getStatus(): String? {
        return status
    }

    fun getAvatar(): String? {
        return avatar
    }

    fun isDistribution(): Int {
        return isDistribution
    }

    fun getPhonenumber(): String? {
        return phonenumber
    }

    fun getRevision(): Int {
        return revision
    }

    fun getDoctorNumber(): String? {
        return doctorNumber
    }

    fun getCreateTime(): String? {
        return createTime
    }

    fun getUserType(): String? {
        return userType
    }

    fun getLoginIp(): String? {
        return loginIp
    }

    fun getLoginDate(): String? {
        return loginDate
    }

    fun getOpenid(): Any? {
        return openid
    }

    fun getUserName(): String? {
        return userName
    }

    fun getToDistribution(): Any? {
        return toDistribution
    }

    // Returns whatever string was passed at construction, or null when it was omitted.
    fun getPassword(): String? {
        return password
    }

    fun getOrgQrCode(): Any? {
        return orgQrCode
    }

    // Defaults to 0 when not supplied, so a stored 0 cannot be told apart from an omitted id.
    fun getUserId(): Int {
        return userId
    }

    fun isAuth(): Int {
        return isAuth
    }

    // Unlike isAuth(), which defaults to 0, this is nullable with a null default, so null means
    // the value was never supplied while 0 is a value that was given.
    fun isNeedAuth(): Int? {
        return isNeedAuth
    }

    fun isVideoRotationPermission(): String? {
        return isVideoRotationPermission
    }

    fun getVideoRotationPermissionMsg(): String? {
        return videoRotationPermissionMsg
    }

    // This is the only mutator: its backing property is the single var in the class, so calling
    // this is the one way to change an instance after it is built.
    fun setVideoRotationPermissionMsg(videoRotationPermissionMsg: String?) {
        this.videoRotationPermissionMsg = videoRotationPermissionMsg
    }
}
