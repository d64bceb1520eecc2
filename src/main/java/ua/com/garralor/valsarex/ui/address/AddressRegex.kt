/*
 * Pairs the patterns used for house and apartment values.
 */
package ua.com.garralor.valsarex.ui.address

data class AddressRegex(
    val house: Regex,
    val apartment: Regex,
)
