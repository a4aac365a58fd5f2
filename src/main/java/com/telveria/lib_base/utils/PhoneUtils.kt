package com.telveria.lib_base.utils

object PhoneUtils {
    /** 11 digits starting with 1 (mainland mobile numbers). */
    fun isValidPhone(phone: String?): Boolean = phone != null && Regex("1\\d{10}").matches(phone)

    /**
     * True for null, empty or whitespace-only text.
     */
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
