package com.zz.martin.utils

object StringUtils {
    private val PHONE = Regex("^\\d{1,15}$")
    private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")

    /** Null, empty or blank. */
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrBlank()

    /** A number of any region the area-code picker offers (its code is sent apart): digits only, at most 15. */
    @JvmStatic
    fun isPhoneNumberValid(phone: String?): Boolean = phone != null && PHONE.matches(phone.trim())

    @JvmStatic
    fun isEmail(email: String?): Boolean = email != null && EMAIL.matches(email.trim())
}
