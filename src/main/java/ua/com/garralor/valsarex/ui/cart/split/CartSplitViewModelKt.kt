/*
 * Turns a cart split navigation event into a fragment action. A confirm event shows a yes/cancel
 * dialog, product and bundle events navigate through the container, and Finish calls the caller's
 * callback.
 */
package ua.com.garralor.valsarex.ui.cart.split

import androidx.fragment.app.Fragment
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

/**
 * screen is used only to tag product navigation with its origin, while bundle options navigation
 * passes the article and the possibly null item id.
 */
internal fun Fragment.tryNavigate(nav: CartSplitNav, onFinish: () -> Unit, screen: Screen) {
    when (nav) {
        is CartSplitNav.ToConfirm -> showConfirmDialog(
            ctx = requireContext(),
            title = nav.title,
            message = nav.msg,
            positiveButtonTextId = CommonR.string.common_dialog_action_yes,
            positiveAction = nav.confirm,
            negativeButtonTextId = R.string.valsarex_dialog_cancel,
        )

        is CartSplitNav.ToProduct -> tryNavigate(ContainerNav.Product(nav.article, EventOrigin(screen)))
        is CartSplitNav.ToBundleOptions -> tryNavigate(ContainerNav.ProductBundleOptions(nav.article, nav.itemId))
        // Finish is an object, so it is matched by value rather than by an is check.
        CartSplitNav.Finish -> onFinish()
    }
}
