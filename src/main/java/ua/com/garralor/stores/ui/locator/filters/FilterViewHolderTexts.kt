/*
 * Labels for expanding and collapsing a filter's list of options.
 */
package ua.com.garralor.stores.ui.locator.filters

data class FilterViewHolderTexts(
    val showMoreOptions: String,
    val hideOptions: String
)
