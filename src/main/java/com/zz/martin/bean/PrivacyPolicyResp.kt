/*
 * Response envelope whose data is a nullable PrivacyPolicyData.
 */
package com.zz.martin.bean

data class PrivacyPolicyResp(
    override val code: String,
    override val msg: String,
    override val data: PrivacyPolicyData?
) : BaseResp<PrivacyPolicyData?>
