package com.zz.martin.bean

/**
 * Fields typed Any? have no declared shape, so check or cast them before use. Equality and copy
 * cover every field, including these untyped ones.
 */
data class InformedConsentFormTemplate(
    val dataStatus: String, //数据状态
    val revision: Long, //版本号
    val createBy: String, //创建者
    val createTime: String, //创建时间
    val updateBy: String, //更新者
    val updateTime: String, //更新时间
    val remark: Any?, //备注
    val id: Long, //Id
    val templateName: String, //模板名称
    val informedName: String, //告知书名称
    val content: String, //模板内容
    val classifyId: Long, //分类ID
    val classifyInfo: Any?, //分类信息
    val notificationStatement: String, //告知书说明
    val state: String, //状态
    val createUserType: Long, //创建人类型
    val shareState: String, //分享状态
    val doctorId: Long, //医生id
    val orgId: Long, //医院id
    val deptId: Any?, //科室id
    val videoIds: Any?, //关联的视频id
    val videoList: Any?, //关联的视频
    val doctorInfo: Any?, //医生
    val nickName: Any?,
    val email: Any?,
    val phonenumber: Any?
)
