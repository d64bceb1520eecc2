/*
 * Display-ready offer data bound by both offer card models.
 */
package ua.com.garralor.valsarex.ui.offers.list

data class OfferModel(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val cashbackLabel: String,
    val cashbackValue: String
)
