/*
 * Groups the localization items of one language into one value.
 */
package ua.com.garralor.remoteconfig.repo

import ua.tortevio.core.Language

data class LanguageItems(
    val language: Language,
    val items: List<LocalizationItem>
)
