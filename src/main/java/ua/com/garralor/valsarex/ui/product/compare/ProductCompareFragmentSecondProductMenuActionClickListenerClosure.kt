/*
 * Routes bottom-menu actions for the second compared product to the fragment. Add to cart calls
 * the view model at once. Wishlist moves and deletes first show a confirmation dialog, passing it
 * a lambda that makes the second-product view model call.
 */
package ua.com.garralor.valsarex.ui.product.compare

class ProductCompareFragmentSecondProductMenuActionClickListenerClosure(private val fragment: ProductCompareFragment) : CompareProductBottomMenuFragment.Actions {

    override fun onAddToCartMenuClicked() {
        fragment.viewModel.onBuySecondClick()
    }

    override fun onMoveToWishlistMenuClicked() {
        fragment.showMoveToWishlistDialog(moveSecondToWishlistAction(fragment))
    }

    override fun onDeleteProductMenuClicked() {
        fragment.showProductDeleteDialog(deleteSecondProductAction(fragment))
    }

    /**
     * Each lambda reads fragment.viewModel when the dialog invokes it, so the view model call
     * happens only after the user confirms.
     */
    companion object {
        private fun moveSecondToWishlistAction(
            fragment: ProductCompareFragment
        ): () -> Unit = {
            fragment.viewModel.moveSecondProductToWishlist()
        }

        private fun deleteSecondProductAction(
            fragment: ProductCompareFragment
        ): () -> Unit = {
            fragment.viewModel.deleteSecondProduct()
        }
    }
}
