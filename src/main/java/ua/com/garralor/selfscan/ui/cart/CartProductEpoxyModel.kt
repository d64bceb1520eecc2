/*
 * Binds one cart product into the row layout for an Epoxy list and sends its plus and minus taps
 * to the CartProductClicks callbacks by barcode. Unlike the card view, it disables the plus icon
 * rather than hiding it when canAdd is false.
 */
package ua.com.garralor.selfscan.ui.cart

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.selfscan.databinding.SelfscanCartProductBinding

abstract class CartProductEpoxyModel :
    EModel<SelfscanCartProductBinding>(SelfscanCartProductBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: CartProductUiModel

    @EpoxyAttribute
    lateinit var clicks: CartProductClicks

    override fun bind(view: View) {
        view.getBinding().run {
            incrementIv.setOnClickListener { onIncrementClick() }
            decrementIv.setOnClickListener { onDecrementClick() }
            incrementIv.isEnabled = item.canAdd
            countTv.text = item.formattedCount
            titleTv.text = item.title
            descriptionTv.setTextOrHide("# ${item.barcode}")
            priceTv.text = item.price
        }
    }

    private fun onIncrementClick() {
        clicks.onIncrement.invoke(item.barcode)
    }

    // Decrementing the last unit removes the product instead
    private fun onDecrementClick() {
        // A count of 2 or 1.5 decrements the product, while 1 or 0.5 removes it.
        if(item.count > 1f) clicks.onDecrement.invoke(item.barcode)
        else clicks.onRemove.invoke(item.barcode)
    }

}
