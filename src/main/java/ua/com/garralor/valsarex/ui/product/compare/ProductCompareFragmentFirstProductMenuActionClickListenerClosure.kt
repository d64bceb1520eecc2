/*
 * Routes bottom-menu actions for the first compared product to the fragment. Add to cart goes
 * straight to the view model. Moving to the wishlist and deleting first open a confirmation
 * dialog, which is handed a lambda that makes the matching view model call for the first product.
 */
package ua.com.garralor.valsarex.ui.product.compare

class ProductCompareFragmentFirstProductMenuActionClickListenerClosure(private val fragment: ProductCompareFragment) : CompareProductBottomMenuFragment.Actions {

    override fun onAddToCartMenuClicked() {
        fragment.viewModel.onBuyFirstClick()
    }

    override fun onMoveToWishlistMenuClicked() {
        fragment.showMoveToWishlistDialog(moveFirstToWishlistAction(fragment))
    }

    override fun onDeleteProductMenuClicked() {
        fragment.showProductDeleteDialog(deleteFirstProductAction(fragment))
    }

    /**
     * These lambdas capture the fragment and read its viewModel only when the dialog runs them,
     * not when the menu item is tapped.
     */
    companion object {
        private fun moveFirstToWishlistAction(
            fragment: ProductCompareFragment
        ): () -> Unit = {
            fragment.viewModel.moveFirstProductToWishlist()
        }

        private fun deleteFirstProductAction(
            fragment: ProductCompareFragment
        ): () -> Unit = {
            fragment.viewModel.deleteFirstProduct()
        }
    }
}
