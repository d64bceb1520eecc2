/*
 * Manual entry state with a nullable button title, product name and error, plus an active flag.
 */
package ua.com.garralor.selfscan.ui.manual

data class StateUiModel(
    val actionButtonTitle: String?,
    val productName: String?,
    val active: Boolean,
    val error: String?
)
