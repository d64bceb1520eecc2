/*
 * Helpers that convert Ukrainian phone strings between local, international and formatted forms;
 * formatPhone builds on normalizePhone.
 */
@file:JvmName("PhoneKt")

package ua.com.garralor.common.util.validate

import android.telephony.PhoneNumberUtils

/**
 * Extracts '+380101122203' => '0101122203'
 */
fun String.extractRawPhone(): String {
    return removePrefix("+").removePrefix("38").take(10)
}

fun String.formatPhone(): String {
    val normalized = normalizePhone()
    return try {
        PhoneNumberUtils.formatNumber(normalized, "UKR")
    } catch (e: Exception) {
        this
    }
}

fun String.normalizePhone(international: Boolean = true): String {
    // The first matching prefix decides: '0501234567' and '380501234567' both become
    // '+380501234567', and the nine digits '501234567' get '+380' prepended.
    val result = if(startsWith("0"))
        "+38$this"
    else if(startsWith("3"))
        "+$this"
    else if(length == 9) // nine digits without the leading 0
        "+380$this"
    else
        this

    return if(international) result else result.removePrefix("+");
}
