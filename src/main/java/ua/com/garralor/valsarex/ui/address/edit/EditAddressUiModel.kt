/*
 * Flags for main status, whether it can change, and deletability.
 */
package ua.com.garralor.valsarex.ui.address.edit

data class EditAddressUiModel(
    val isMain: Boolean,
    val isMainChangeable: Boolean,
    val isDeletable: Boolean
)
