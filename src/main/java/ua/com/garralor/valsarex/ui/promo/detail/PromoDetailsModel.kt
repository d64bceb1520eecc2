/*
 * Promo details screen state; share callback, remaining time and date range may each be null.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import kotlin.time.Duration

data class PromoDetailsModel(
    val title: String,
    val desc: String,
    val image: String,
    val onShareClick: (() -> Unit)?,
    val remainTimeSpan: Duration?,
    val dateTimeRange: String?,
)
