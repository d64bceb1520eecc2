/*
 * Shows a snackbar for a given screen, offering to go to the cart, with its title, message and
 * action text taken from the added-to-cart string resources through the ui's localize. Tapping the
 * action calls goToCart with that screen and the snackbar element, so analytics can tell this
 * entry point apart.
 */
package ua.com.garralor.valsarex.ui.container

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import ua.com.garralor.common.extension.showSnackbarWithAction
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

internal class OnProductEventUiObserveClosure4(
    private val lifecycleOwner: LifecycleOwner,
    private val rootView: View,
    private val ui: OnProductEventUi,
    private val navController: NavController,
) : (Screen) -> Unit {

    override operator fun invoke(screen: Screen) {
        // Launching in the lifecycle owner's lifecycleScope ties the snackbar work to that
        // lifecycle, so the work is cancelled once the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // The screen passed to invoke is captured by the action lambda and read only when the
            // user taps the action.
            rootView.showSnackbarWithAction(
                title = ui.localize(R.string.valsarex_product_added_to_cart_title),
                message = ui.localize(R.string.valsarex_move_to_cart_proposal),
                action = ui.localize(R.string.valsarex_move_to_cart_action),
                onAction = {
                    goToCart(
                        navController = navController,
                        screen = screen,
                        element = Element.SNACKBAR,
                    )
                }
            )
        }
    }
}
