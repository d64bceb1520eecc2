/*
 * Bundles a nullable date, its display text, a change callback, a validation hook and an optional
 * error.
 */
package ua.com.garralor.valsarex.ui.credit.model

import java.util.Date

data class DateFieldState(
        val date: Date?,
        val text: String,
        val onChanged: (Date) -> Unit,
        override val validate: () -> Unit,
        override val error: String? = null
) : Validateable
