/*
 * Pairs an availability flag with an info string; the defaults are false and an empty string.
 */
package ua.com.garralor.common.sdk

data class AdditionalInfo(
    val isAvailable: Boolean = false,
    val info: String = ""
)
