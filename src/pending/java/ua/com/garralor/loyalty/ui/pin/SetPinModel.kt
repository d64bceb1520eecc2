package ua.com.garralor.loyalty.ui.pin

import ua.com.garralor.common.client.unidirect.TextFieldUiModel

/**
 * Holds both PIN fields and the sending flag; send is set to save whenever the model is built or a
 * save finishes.
 */
data class SetPinModel(
    val pin: TextFieldUiModel,
    val pin2: TextFieldUiModel,
    val sending: Boolean,
    val send: (() -> Unit)?,
)
