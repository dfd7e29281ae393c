/*
 * Models one collected item: audit fields, collector and target ids, plus optional nested video or
 * illness-case detail records.
 */
package com.zz.martin.bean

/**
 * Every property is nullable; remark and deptId are typed Any?, so their values have no fixed
 * type.
 */
data class MyCollectItem(
    val dataStatus: String?,
    /**
     * 乐观锁
     */
    val revision: Int?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: Any?,
    val id: Int?,
    val collectType: Int?,
    val collectTime: String?,
    /**
     *     收藏人
     */
    val collectUserId: Int?,
    /**
     * 收藏的业务Id
     * 1->视频课程收藏记录,收藏的是videoId,即video_info表的主键Id
     * 2->病例云库收藏记录,收藏的是illnessCaseId,即illness_case表的主键Id
     */
    val collectBusinessId: Int?,
    val deptId: Any?,

    /**
     *   视频课程收藏记录
     */
    val videoRecord: VideoRecordBean?,

    /**
     * 疑难病例记录
     */
    val illnessCaseRecord: CaseCloudLibRecord?
)
