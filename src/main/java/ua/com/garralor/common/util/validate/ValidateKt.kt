/*
 * Regex checks for phones, emails and names; each pattern is compiled once and must match the
 * whole string.
 */
@file:JvmName("ValidateKt")

package ua.com.garralor.common.util.validate

fun String.validatePhone(): Boolean {
    return !isBlank() && PhoneRegex.matches(this)
}

fun String.validateEmail(): Boolean {
    // The pattern's empty alternative would accept "", so an empty string is rejected here first.
    return isNotEmpty() && EmailRegex.matches(this)
}

/**
 * An optional '+', '3' and '8', then ten digits starting 05 to 09: '+380501234567' and
 * '0501234567' pass, '0401234567' fails.
 */
private val PhoneRegex = "^\\+?3?8?(0[5-9][0-9]\\d{7})\$".toRegex()
private val EmailRegex =  "(^$|^([a-zA-Z0-9._\\-*]+)@((\\[a-z]{1,3}[.][a-z]{1,3}[.][a-z]{1,3}[.])|(([a-zA-Z0-9\\-]+[.])+))([a-zA-Z]{2,10}|[0-9]{1,3})$)".toRegex()

private val CYRILLIC_REGEX = "[а-яА-ЯЇїІіЄєҐґёЁ]+".toRegex()

/**
 * Words joined by one space, apostrophe or hyphen: 'Анна-Марія' passes, while a double space or a
 * leading hyphen fails.
 */
private val CyrillicNameRegex = "^[а-яА-ЯЇїІіЄєҐґёЁ]+([' -][а-яА-ЯЇїІіЄєҐґёЁ]+)*$".toRegex()
private val CyrillicLatinNameRegex = "^[a-zA-Zа-яА-ЯЇїІіЄєҐґёЁ]+([' -][a-zA-Zа-яА-ЯЇїІіЄєҐґёЁ]+)*$".toRegex()

fun String.validateCyrillic(): Boolean {
    return matches(CYRILLIC_REGEX)
}

fun String.validateName(latinAllowed: Boolean = false): Boolean {
    return if (isNullOrBlank()) false else if (latinAllowed)
        CyrillicLatinNameRegex.matches(this)
    else
        CyrillicNameRegex.matches(this)
}
