/*
 * Builds the state for a product screen's wishlist, compare and share actions from the product
 * held by the shared ProductViewModel. modelFlow follows that product and, for each non-null one,
 * merges this class's two in-progress flags with the repositories' membership flows into one
 * ProductActionsModel. The toggle lambdas in that model call toggleWishlisting or
 * toggleComparison, which run the repository toggle and pass failures back to the shared view
 * model.
 */
package ua.com.garralor.valsarex.ui.product.details.actions

import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.comparison.ComparisonRepo
import ua.com.garralor.valsarex.repo.wishlist.NotAuthorizedAccessError
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.ui.product.details.ProductNav
import ua.com.garralor.valsarex.ui.product.details.ProductViewModel

internal class ProductActionsViewModel(
    private val shared: ProductViewModel,
    private val wishlistRepo: WishlistRepo,
    private val comparisonRepo: ComparisonRepo,
) : BaseViewModel() {

    private val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    /**
     * Feeds the toggling field of the wishlist action, so the UI can reflect a pending wishlist
     * toggle; comparingFlow does the same for the compare action.
     */
    internal val wishlistingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val comparingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * flatMapLatest drops the previous product's repository subscriptions whenever the shared
     * product changes. stateIn with Lazily starts collecting on the first subscriber, then keeps
     * running in coroutineScope with null as the initial value.
     */
    val modelFlow: StateFlow<ProductActionsModel?> =
        shared.productFlow
            .flatMapLatest { product ->
                if (product == null) {
                    // No product yet means no actions model, so the UI gets null.
                    flowOf(null)
                } else {
                    val article = product.article
                    // Sharing is only offered when the product has a deeplink
                    val share: (() -> Unit)? = product.deeplink?.let { link ->
                        { shared.navFlow.tryEmit(ProductNav.ToShare(article, link)) }
                    }
                    // The outer combine emits only after both inner combines have produced a
                    // value, and re-emits when any of the four source flows changes.
                    combine(
                        combine(
                            wishlistingFlow,
                            wishlistRepo.isWishlistedFlow(article)
                        ) { wishlisting, wishlisted ->
                            ProductActionModel(
                                active = wishlisted,
                                toggle = { toggleWishlisting(article) },
                                toggling = wishlisting,
                            )
                        },
                        combine(
                            comparingFlow,
                            comparisonRepo.isInCompareFlow(article)
                        ) { comparing, compared ->
                            ProductActionModel(
                                active = compared,
                                toggle = { toggleComparison(article) },
                                toggling = comparing,
                            )
                        }
                    ) { wishlisted, compared ->
                        ProductActionsModel(wishlisted, compared, share)
                    }
                }
            }
            .stateIn(coroutineScope, SharingStarted.Lazily, null)

    private fun toggleComparison(article: String) {
        comparingFlow.trueWhileLaunch {
            // Any error result is forwarded unchanged to the shared view model's onError.
            val res = comparisonRepo.toggleProduct(article, EventOrigin(Screen.PRODUCT))
            if (res.isErr) {
                shared.onError(res.error)
            }
        }
    }

    private fun toggleWishlisting(article: String) {
        wishlistingFlow.trueWhileLaunch {
            val res = wishlistRepo.toggleProduct(article, EventOrigin(Screen.PRODUCT))
            if (res.isErr) {
                val error = res.error
                // A NotAuthorizedAccessError is dropped here, while every other wishlist error
                // reaches onError.
                if (error !is NotAuthorizedAccessError) {
                    shared.onError(error)
                }
            }
        }
    }
}
