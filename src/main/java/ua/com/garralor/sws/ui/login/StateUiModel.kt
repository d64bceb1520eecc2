/*
 * Immutable login form state; a null send action means sending is unavailable.
 */
package ua.com.garralor.sws.ui.login

import ua.com.garralor.common.client.unidirect.TextFieldUiModel

data class StateUiModel(
    val name: TextFieldUiModel,
    val phone: TextFieldUiModel,
    val send: (() -> Unit)? = null,
    val isSending: Boolean = false
)
