package ua.com.garralor.valsarex.ui.container

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.comparison.ComparisonRepo
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartItemEvent
import ua.com.garralor.valsarex.service.cart.CartService

/**
 * What a screen shows when a product goes to the cart, the comparison or the wishlist from
 * anywhere: a snackbar whose action opens that list through [navigate]; a failure as a message; an
 * express-store restriction as a dialog; a wishlist call that needs sign-in opens sign-in.
 */
internal class OnProductEvent(
    private val localize: Localize,
    private val authProvider: AuthProvider,
    private val comparisonRepo: ComparisonRepo,
    private val cartService: CartService,
    private val wishlistRepo: WishlistRepo,
) {

    fun observe(lifecycleOwner: LifecycleOwner, activity: Activity, rootView: View, navigate: (ContainerNav) -> Unit) {
        wishlistRepo.authRequiredFlow.observe(lifecycleOwner) {
            authProvider.start(activity, null)
        }
        // Products added to the cart from any screen except the cart and checkout
        cartService.getItemEventFlow()
            .filterIsInstance<CartItemEvent.Increased>()
            .map { it.screen }
            .filter { it != Screen.CHECKOUT && it != Screen.CART }
            .observe(lifecycleOwner) { screen ->
                rootView.showSnackbarWithAction(
                    title = localize(R.string.valsarex_product_added_to_cart_title),
                    message = localize(R.string.valsarex_move_to_cart_proposal),
                    action = localize(R.string.valsarex_move_to_cart_action),
                ) { navigate(ContainerNav.cart(EventOrigin(screen, Element.SNACKBAR))) }
            }
        comparisonRepo.onAddProductFlow.observe(lifecycleOwner) { screen ->
            rootView.showSnackbarWithAction(
                title = localize(R.string.valsarex_product_added_to_comparison_title),
                message = localize(R.string.valsarex_move_to_comparison_proposal),
                action = localize(R.string.valsarex_move_to_comparison_action),
            ) { navigate(ContainerNav.Comparison(EventOrigin(screen, Element.SNACKBAR))) }
        }
        wishlistRepo.onAddProductFlow.observe(lifecycleOwner) { screen ->
            rootView.showSnackbarWithAction(
                title = localize(R.string.valsarex_product_added_to_wishlist_title),
                message = "",
                action = localize(R.string.valsarex_navigate_to_wishlist_action),
            ) { navigate(ContainerNav.Wishlist(EventOrigin(screen, Element.SNACKBAR))) }
        }
        cartService.getItemEventFlow()
            .filterIsInstance<CartItemEvent.Failure>()
            .observe(lifecycleOwner) { rootView.showMessage(it.error) }
        cartService.getItemEventFlow()
            .filterIsInstance<CartItemEvent.ExpressStoreRestricted>()
            .observe(lifecycleOwner) {
                showConfirmDialog(
                    activity,
                    message = localize(R.string.mc_cart_express_store_restricted),
                    positiveButtonText = localize(R.string.valsarex_dialog_ok),
                )
            }
    }
}

/**
 * A snackbar with the title over the message and one action.
 */
internal fun View.showSnackbarWithAction(title: String, message: String, action: String, onAction: () -> Unit): Snackbar =
    Snackbar.make(this, if (message.isEmpty()) title else "$title\n$message", Snackbar.LENGTH_LONG)
        .setAction(action) { onAction() }
        .apply { show() }
