/*
 * Maps each cart navigation request to its effect: a yes/cancel confirmation dialog, a container
 * navigation to a product or to its bundle options, or the caller's finish callback.
 */
@file:JvmName("CartItemsViewModelKt")

package ua.com.garralor.valsarex.ui.cart.products

import androidx.fragment.app.Fragment

import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate as tryContainerNavigate

fun Fragment.tryNavigate(nav: CartItemsNav, onFinish: () -> Unit, screen: Screen) {
    // The screen is read only by ToProduct, where it becomes the event origin; no other case uses
    // it.
    when (nav) {
        is CartItemsNav.ToConfirm -> requireContext().showConfirmDialog(
            nav.title,
            nav.message,
            R.string.valsarex_dialog_yes,
            nav.confirm,
            R.string.valsarex_dialog_cancel
        )
        is CartItemsNav.ToProduct -> tryContainerNavigate(ContainerNav.Product(nav.article, EventOrigin(screen)))
        is CartItemsNav.ToBundleOptions -> tryContainerNavigate(
            ContainerNav.ProductBundleOptions(
                nav.parentItemArticle,
                nav.cartItemId
            )
        )
        is CartItemsNav.Finish -> onFinish()
    }
}
