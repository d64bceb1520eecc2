/*
 * Holds one address row's text, optional hint, courier comment field, selection flag and click
 * callbacks.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel

data class DodoAddressModel(
    private val id: Int,
    val text: String,
    val hint: String?,
    val courrierComment: TextFieldModel,
    val selected: Boolean,
    val onClick: () -> Unit,
    val onDeleteClick: () -> Unit,
)
