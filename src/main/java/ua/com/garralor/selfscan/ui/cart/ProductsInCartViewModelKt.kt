/*
 * Formats cart counts as badge text and wires a toolbar cart item: the action view gets the click
 * handler, and the count label follows the view model.
 */
@file:JvmName("ProductsInCartViewModelKt")

package ua.com.garralor.selfscan.ui.cart

import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.selfscan.R

// Badge text: hidden for an empty cart, capped at "99+".
internal fun formatCartQty(qty: Int) = when {
    qty == 0 -> ""
    // For example, 98 shows "98", while 99 already falls through to "99+".
    qty < 99 -> qty.toString()
    else -> "99+"
}

internal fun Toolbar.setUpCartMenuItem(fragment: Fragment, onClick: () -> Unit) {
    inflateMenu(R.menu.selfscan_cart)
    menu.findItem(R.id.cart).apply {
        actionView?.setOnClick(onClick)
        // Throws unless the item has an action view containing itemsCountTv.
        val cartCountTitle = actionView!!.findViewById<TextView>(ua.com.garralor.common.R.id.itemsCountTv)!!.apply {
            isVisible = true
        }
        // Koin resolves this lazily for the fragment, and observe below is the first to touch it.
        val viewModel by fragment.viewModel<ProductsInCartViewModel>()
        fragment.observe(viewModel.productsInCartFlow) {
            cartCountTitle.setTextOrHide(it)
        }
    }
}
