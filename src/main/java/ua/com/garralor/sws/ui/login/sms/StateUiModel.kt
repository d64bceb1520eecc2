/*
 * Immutable screen state; isSending blocks a repeat send while auth runs.
 */
package ua.com.garralor.sws.ui.login.sms

import ua.com.garralor.common.client.unidirect.TextFieldUiModel

data class StateUiModel(
    val code: TextFieldUiModel,
    val send: (() -> Unit)? = null,
    val isSending: Boolean = false
)
