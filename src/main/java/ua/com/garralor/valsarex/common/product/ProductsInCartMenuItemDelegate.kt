/*
 * Shows the cart product count on a toolbar cart item. ProductsInCartMenuItemDelegate binds to an
 * inflated menu through setUpWithMenuItem, pushes productsQtyFlow values into the item's count
 * TextView from observe, and drops that view in onClear. addCartMenuItem does the same wiring in
 * one call for a Toolbar.
 */
package ua.com.garralor.valsarex.common.product

import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.valsarex.R
import ua.com.garralor.common.R as CommonR

class ProductsInCartMenuItemDelegate(lifecycle: Fragment) : KoinComponent {

    private val viewModel: ProductsInCartViewModel by lifecycle.viewModel()

    private var productIntCartTextView: TextView? = null

    /**
     * Values that arrive while no text view is bound are skipped, so setUpWithMenuItem should run
     * first.
     */
    fun observe(viewLifecycleOwner: LifecycleOwner) {
        viewModel.productsQtyFlow.asLiveData()
            .observe(viewLifecycleOwner) {
                productIntCartTextView?.setTextOrHide(it)
            }
    }

    fun setUpWithMenuItem(menu: Menu) {
        val productsInCartMenuItem = menu.findItem(R.id.valsarex_products_incart_menu_item) ?: return
        productIntCartTextView =
            productsInCartMenuItem.actionView?.findViewById(CommonR.id.itemsCountTv)
        // A custom action view takes the tap itself, so the click is passed on as a normal item
        // selection with no flags.
        productsInCartMenuItem.actionView?.setOnClickListener {
            menu.performIdentifierAction(
                productsInCartMenuItem.itemId,
                0
            )
        }
    }

    /**
     * Releases the view reference so it does not outlive the fragment's view.
     */
    fun onClear() {
        productIntCartTextView = null
    }
}

fun Toolbar.addCartMenuItem(fragment: Fragment, onClick: () -> Unit): MenuItem {
    inflateMenu(R.menu.valsarex_cart)
    val item = menu.findItem(R.id.cart)
    item.actionView?.setOnClick(onClick)
    // Made visible up front; later counts pass through setTextOrHide.
    val textView = item.actionView!!.findViewById<TextView>(CommonR.id.itemsCountTv).apply {
        isVisible = true
    }
    val viewModel by fragment.viewModel<ProductsInCartViewModel>()
    fragment.observe(viewModel.productsQtyFlow) {
        textView.setTextOrHide(it)
    }
    return item
}
