/*
 * Forwards each emitted Screen to handleScreen together with the root view, the UI helper and the
 * nav controller. The work runs in the lifecycle owner's coroutine scope.
 */
package ua.com.garralor.valsarex.ui.container

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import ua.com.garralor.valsarex.analytic.Screen

internal class OnProductEventUiScreenObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val rootView: View,
    private val ui: OnProductEventUi,
    private val navController: NavController
) : (Screen) -> Unit {

    override fun invoke(screen: Screen) {
        // lifecycleScope cancels this work when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            handleScreen(
                rootView,
                ui,
                navController,
                screen
            )
        }
    }

}
