/*
 * Lists the state fields that validateFields checks before sending: only code.
 */
@file:JvmName("ModelsKt")

package ua.com.garralor.sws.ui.login.sms

import ua.com.garralor.common.client.unidirect.Validateable

fun StateUiModel.getAllValidateable(): List<Validateable> = listOf(code)
