/*
 * Response holding code, msg, data plus nullable permissions, roles and user.
 */
package com.zz.martin.bean

class UserInfoResp(

    override val code: String,
    override val msg: String,
    val permissions: List<Any>?,
    val roles: List<Any>?,
    val user: UserInfo?,
    override val data: Any,
    ) : BaseResp<Any>
