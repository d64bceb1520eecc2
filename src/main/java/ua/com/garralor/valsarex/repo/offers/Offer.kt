/*
 * Describes an offer with an optional image and a required cashback.
 */
package ua.com.garralor.valsarex.repo.offers

data class Offer(
    val id: Int,
    val title: String,
    val desc: String,
    val image: String?,
    val cashback: Cashback
)
