/*
 * Holds the PIN-setting screen state: two text fields, a sending flag and an optional send action.
 */
package ua.com.garralor.loyalty.ui.pin

import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.client.unidirect.Validateable

data class SetPinModel(
    val pin: TextFieldUiModel,
    val pin2: TextFieldUiModel,
    val sending: Boolean,
    val send: (() -> Unit)?,
)

/**
 * Both PIN fields, validated together before saving.
 */
val SetPinModel.allValidateable: List<Validateable> get() = listOf(pin, pin2)
