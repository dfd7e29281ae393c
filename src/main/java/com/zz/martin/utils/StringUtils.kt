package com.zz.martin.utils

object StringUtils {
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")

    /** Null, empty or blank. */
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrBlank()

    /** A mainland mobile number: 11 digits starting 13-19. */
    @JvmStatic
    fun isPhoneNumberValid(phone: String?): Boolean = phone != null && PHONE.matches(phone.trim())

    @JvmStatic
    fun isEmail(email: String?): Boolean = email != null && EMAIL.matches(email.trim())
}
