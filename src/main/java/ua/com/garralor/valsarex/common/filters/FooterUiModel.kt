/*
 * Filter group footer: optional action text and the callback for its action.
 */
package ua.com.garralor.valsarex.common.filters

data class FooterUiModel(
  val actionText: String?,
  val onActionClick: () -> Unit,
)
