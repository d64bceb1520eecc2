/*
 * UI state for one selectable credit preset, with its click handler.
 */
package ua.com.garralor.valsarex.ui.credit.model

data class CreditPresetState(
    val id: String?,
    val description: String?,
    val image: String?,
    val selected: Boolean,
    val onClick: () -> Unit,
)
