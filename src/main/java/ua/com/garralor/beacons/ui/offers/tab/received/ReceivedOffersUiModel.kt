/*
 * Pairs a nullable list of received offer models with a constrained flag.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

data class ReceivedOffersUiModel(
    val offers: List<ReceivedOfferUiModel>?,
    val constrained: Boolean
)
