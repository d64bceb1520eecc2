/*
 * Turns a list of cart products into one Epoxy row model each, keyed by barcode and sharing the
 * same click callbacks.
 */
package ua.com.garralor.selfscan.ui.cart

import com.airbnb.epoxy.TypedEpoxyController

class CartProductController(private val clicks: CartProductClicks) :
    TypedEpoxyController<List<CartProductUiModel>>() {

    override fun buildModels(items: List<CartProductUiModel>) {
        items.forEach {
            add(
                CartProductEpoxyModel_()
                    .id_4(it.barcode)
                    .item(it)
                    .clicks(clicks)
            )
        }
    }

}
