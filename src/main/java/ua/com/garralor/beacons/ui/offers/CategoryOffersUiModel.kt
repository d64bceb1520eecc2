/*
 * Pairs one category with its offers for display; the offers default to empty.
 */
package ua.com.garralor.beacons.ui.offers

data class CategoryOffersUiModel(
    val category: CategoryUiModel,
    val offers: List<OfferUiModel> = listOf()
)
