/*
 * Shows a snackbar for a given screen, offering to go to the comparison, with its texts taken from
 * the added-to-comparison string resources through the ui's localize. The action calls
 * goToComparison and passes the ui's analytics, the screen and the snackbar element. Unlike the
 * cart variant, this navigation helper also takes analytics.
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

internal class OnProductEventUiObserveClosure5(
    private val lifecycleOwner: LifecycleOwner,
    private val rootView: View,
    private val ui: OnProductEventUi,
    private val navController: NavController,
) : (Screen) -> Unit {

    override operator fun invoke(screen: Screen) {
        // The lifecycleScope of the owner runs this coroutine, which is cancelled if that
        // lifecycle is destroyed before the snackbar is shown.
        lifecycleOwner.lifecycleScope.launch {
            // The action lambda reads navController and ui.analytics only when tapped, not when
            // the snackbar is built.
            rootView.showSnackbarWithAction(
                title = ui.localize(R.string.valsarex_product_added_to_comparison_title),
                message = ui.localize(R.string.valsarex_move_to_comparison_proposal),
                action = ui.localize(R.string.valsarex_move_to_comparison_action),
                onAction = {
                    goToComparison(
                        navController = navController,
                        analytics = ui.analytics,
                        screen = screen,
                        element = Element.SNACKBAR,
                    )
                }
            )
        }
    }
}
