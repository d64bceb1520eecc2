package ua.com.garralor.valsarex.ui.delivery

import android.view.View
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.valsarex.databinding.McDeliveryStoreBinding

/**
 * Epoxy row for a delivery store, passing title, address and count through setTextOrHide.
 */
abstract class DeliveryStoreEpoxyModel : EModel<McDeliveryStoreBinding>(McDeliveryStoreBinding::inflate) {
    /**
     * item must be set before bind, or reading it throws.
     */
    lateinit var item: DeliveryStoresUiModel

    override fun bind(view: View) = with(getBinding(view)) {
        titleTv.setTextOrHide(item.title)
        addressTv.setTextOrHide(item.address)
        countTv.setTextOrHide(item.count)
    }
}
