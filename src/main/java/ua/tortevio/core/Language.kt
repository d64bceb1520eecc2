/*
 * Matches language codes to supported languages, each with a Ukraine locale; current falls back to
 * Uk for unsupported device languages.
 */
package ua.tortevio.core

import java.util.Locale

enum class Language(val value: String) {
    Uk("uk");

    val locale = Locale(value, "UA")

    companion object {
        fun getOrNull(value: String): Language? =
            entries.firstOrNull { it.value == value }

        val current: Language get() =
            getOrNull(Locale.getDefault().language) ?: Uk
    }
}
