/*
 * A no-argument callback that asks the search view model to add the selected items to the planner.
 */
package ua.com.garralor.products.ui.search

internal class ProductsSearchFragmentChangeSelectedKeywordStateClosure(
    private val viewModel: ProductsSearchViewModel,
) :
    () -> Unit {

    override fun invoke() {
        viewModel.onAddSelectedToPlanner()
    }
}
