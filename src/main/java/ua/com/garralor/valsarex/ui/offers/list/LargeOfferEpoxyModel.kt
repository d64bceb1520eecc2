/*
 * Epoxy model for the large offer card: callers set item and onItemClick through the generated
 * builder, and bind fills the image, title and cashback texts into the binding before wiring a
 * click on the whole card back to the caller.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.valsarex.databinding.McOfferLargeBinding

@EpoxyModelClass
internal abstract class LargeOfferEpoxyModel :
    EModel<McOfferLargeBinding>(McOfferLargeBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: OfferModel

    @EpoxyAttribute
    lateinit var onItemClick: (OfferModel) -> Unit

    override fun bind(view: View) = with(view.getBinding()) {
        imageIv.load(item.imageUrl, R.drawable.img_placeholder)
        titleTv.text = item.title
        cashbackTv.text = item.cashbackLabel
        cashbackValueTv.text = item.cashbackValue
        // Set on every bind, this replaces any listener left on a recycled view.
        view.setOnClickListener {
            onItemClick(item)
        }
    }
}
