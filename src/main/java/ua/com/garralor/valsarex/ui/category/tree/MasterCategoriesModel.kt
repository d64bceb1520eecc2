/*
 * Bundles master category items with titles and click callbacks for promotions and offers.
 */
package ua.com.garralor.valsarex.ui.category.tree

data class MasterCategoriesModel(
  val items: List<MasterCategoryModel>,
  val promotionsTitle: String,
  val onPromotionsClick: () -> Unit,
  val offersTitle: String,
  val onOffersClick: () -> Unit
)
