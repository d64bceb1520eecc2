package ua.com.garralor.remoteconfig.repo

/**
 * One downloaded text: the string resource's entry name and the text that replaces it.
 */
data class LocalizationItem(
    val key: String,
    val value: String,
)
