package ua.com.garralor.common.client.unidirect

import android.content.Context

/**
 * A field picked rather than typed (a store, a date): its value, the text shown for it, and the
 * click that opens the picker.
 */
data class FieldUiModel<T>(
    val value: T?,
    val valueText: String?,
    val onChanged: (T) -> Unit,
    override val validate: () -> Unit,
    override val error: String? = null,
    val onClick: (Context) -> Unit,
) : Validateable
