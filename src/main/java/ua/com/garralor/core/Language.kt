/*
 * Supported UI languages, looked up by language code, with Ukrainian as the only entry.
 */
package ua.com.garralor.core

import java.util.Locale

enum class Language(val value: String) {
    Uk("uk");

    private val locale = Locale(value, "UA")

    companion object {

        fun getOrNull(value: String) = entries.firstOrNull { it.value == value }

        // A default locale of "en" matches no entry, so Uk is returned.
        fun getCurrent() = getOrNull(Locale.getDefault().language) ?: Uk

    }

}
