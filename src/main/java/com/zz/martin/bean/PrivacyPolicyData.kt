/*
 * Pairs one configuration name with its value; both are non-null strings.
 */
package com.zz.martin.bean

data class PrivacyPolicyData(
    val configName: String,
    val configValue: String
)
