/*
 * Reply envelope whose data is one CaseCloudLibDetail, or null.
 */
package com.zz.martin.bean

data class CaseCloudLibDetailResp(
    override val code: String,
    override val msg: String,
    override val data: CaseCloudLibDetail?
) : BaseResp<CaseCloudLibDetail?>
