/*
 * Login response envelope carrying a code, a message and nullable LoginData.
 */
package com.zz.martin.bean

data class LoginResp(
    override val code: String,
    override val msg: String,
    override val data: LoginData?
) : BaseResp<LoginData?>
