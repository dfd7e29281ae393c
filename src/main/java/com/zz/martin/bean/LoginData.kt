package com.zz.martin.bean

/**
 * Login reply data: the token that the app keeps as its Authorization.
 */
data class LoginData(
    val token: String?
)
