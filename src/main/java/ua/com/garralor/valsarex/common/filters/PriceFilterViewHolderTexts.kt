/*
 * Groups the range label and the minimum and maximum price titles.
 */
package ua.com.garralor.valsarex.common.filters

data class PriceFilterViewHolderTexts(
    val presentationRange: String,
    val minPriceTitle: String,
    val maxPriceTitle: String
)
