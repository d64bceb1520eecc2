/*
 * Shows a snackbar with a wishlist title and a navigate-to-wishlist action, whose tap calls
 * goToWishlist with the ui's analytics, the stored screen and the snackbar element. Because the
 * screen is fixed at construction, the object itself is the whole coroutine body.
 */
package ua.com.garralor.valsarex.ui.container

import android.view.View
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.common.extension.showSnackbarWithAction
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

/**
 * A suspend function taking a CoroutineScope has the same type as a suspend lambda with a
 * CoroutineScope receiver, so an instance can be passed as a coroutine block.
 */
internal class OnProductEventUiObserveClosure6x1(
    private val rootView: View,
    private val ui: OnProductEventUi,
    private val navController: NavController,
    private val screen: Screen,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // This call runs in whatever coroutine invokes this object. The scope argument is not used
        // to launch anything.
        rootView.showSnackbarWithAction(
            title = ui.localize(R.string.valsarex_product_added_to_wishlist_title),
            message = "",
            action = ui.localize(R.string.valsarex_navigate_to_wishlist_action),
            onAction = {
                goToWishlist(
                    navController = navController,
                    analytics = ui.analytics,
                    screen = screen,
                    element = Element.SNACKBAR,
                )
            }
        )
    }
}
