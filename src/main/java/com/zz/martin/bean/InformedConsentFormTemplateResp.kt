/*
 * Response wrapper implementing BaseResp, whose data is a nullable list of consent form templates.
 */
package com.zz.martin.bean

data class InformedConsentFormTemplateResp(
    override val code: String,
    override val msg: String,
    override val data: List<InformedConsentFormTemplate>?
) : BaseResp<List<InformedConsentFormTemplate>?>
