/*
 * Immutable data for one promo entry, including its click callback.
 */
package ua.com.garralor.valsarex.ui.promo.list

data class PromoModel(
    val title: String,
    val image: String,
    val remainTimeSpan: String?,
    val onClick: () -> Unit,
)
