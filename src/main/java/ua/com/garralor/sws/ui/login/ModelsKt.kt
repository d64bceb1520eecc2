/*
 * Lists the form fields that validateFields checks together.
 */
@file:JvmName("ModelsKt")

package ua.com.garralor.sws.ui.login

import ua.com.garralor.common.client.unidirect.Validateable

fun StateUiModel.getAllValidateable(): List<Validateable> = listOf(
    name,
    phone,
)
