/*
 * Reacts to an express-store-restricted cart event by showing a confirmation dialog with a
 * localized message and a localized OK button. The dialog is started in a coroutine on the
 * lifecycle owner's scope, so it is cancelled if that owner is destroyed first.
 */
package ua.com.garralor.valsarex.ui.container

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.service.cart.CartProductEvent

internal class OnProductEventUiRestrictedObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val ui: OnProductEventUi
) : (CartProductEvent.ExpressStoreRestricted) -> Unit {

    /**
     * The event's contents are not read; only its arrival matters.
     */
    override fun invoke(it: CartProductEvent.ExpressStoreRestricted) {
        lifecycleOwner.lifecycleScope.launch {
            // Both texts are localized before the dialog is shown; the title stays default
            activity.showConfirmDialog(
                message = ui.localize(R.string.mc_cart_express_store_restricted),
                positiveButton = ui.localize(R.string.valsarex_dialog_ok)
            )
        }
    }

}
