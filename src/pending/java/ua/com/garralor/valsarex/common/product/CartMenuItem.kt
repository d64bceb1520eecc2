/*
 * Adds a cart action to a toolbar and returns its MenuItem, wiring the action view's click to
 * onClick and its count badge to a ProductsInCartViewModel quantity flow.
 */
package ua.com.garralor.valsarex.common.product

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.valsarex.R

fun Toolbar.addCartMenuItem(
    fragment: Fragment,
    onClick: () -> Unit
): MenuItem {
    // menu is the toolbar's own Menu, so the item that inflateMenu adds can be found on it
    // afterwards.
    menu.also { menu ->
        inflateMenu(R.menu.valsarex_cart)

        // This return exits addCartMenuItem itself, with the cart item.
        return menu.findItem(R.id.cart).also {
            it.actionView?.setOnClick(onClick)
            // The cart item must have an action view; !! throws if it is missing.
            it.actionView!!.findViewById<TextView>(ua.com.garralor.common.R.id.itemsCountTv).apply {
                visibility = View.VISIBLE

                // viewModel is a lazy Koin delegate; .value resolves it for this fragment, and
                // each emitted quantity string goes to setTextOrHide.
                fragment.observe(
                    fragment.viewModel<ProductsInCartViewModel>().value.productsQtyFlow,
                    this::setTextOrHide
                )
            }
        }
    }
}
