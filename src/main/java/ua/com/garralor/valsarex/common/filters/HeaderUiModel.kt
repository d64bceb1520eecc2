/*
 * Filter group header: title, collapsed state and the callback for a tap on it.
 */
package ua.com.garralor.valsarex.common.filters

data class HeaderUiModel(
  val title: String,
  val collapsed: Boolean,
  val onClick: () -> Unit
)
