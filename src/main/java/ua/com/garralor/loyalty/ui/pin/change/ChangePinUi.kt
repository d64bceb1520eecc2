/*
 * Immutable screen state for the PIN form: two fields, a sending flag and an optional send action.
 */
package ua.com.garralor.loyalty.ui.pin.change

import ua.com.garralor.common.client.unidirect.TextFieldUiModel

data class ChangePinUi(
    val pin: TextFieldUiModel,
    val pin2: TextFieldUiModel,
    val isSending: Boolean,
    val send: (() -> Unit)? = null
)
