/*
 * Carries a group title, its collapsed state and a click callback.
 */
package ua.com.garralor.valsarex.common.filters

data class HeaderModel(
    val title: String,
    val collapsed: Boolean,
    val onClick: () -> Unit
)
