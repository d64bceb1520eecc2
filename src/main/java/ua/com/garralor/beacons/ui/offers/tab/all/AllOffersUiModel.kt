/*
 * State of the offers screen: a possibly null list of category offers and a constrained flag.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import ua.com.garralor.beacons.ui.offers.CategoryOffersUiModel

data class AllOffersUiModel(
    val offers: List<CategoryOffersUiModel>?,
    val constrained: Boolean,
)
