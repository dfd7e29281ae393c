/*
 * Reply envelope whose data is a CaseCloudLib list, or null.
 */
package com.zz.martin.bean

data class CaseCloudLibResp(
    override val code: String,
    override val msg: String,
    override val data: List<CaseCloudLib>?
) : BaseResp<List<CaseCloudLib>?>
