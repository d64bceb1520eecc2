/*
 * Epoxy model for the regular offer card: callers set item, onItemClick, isCashbackVisible and
 * optionally itemWidth through the generated builder, and bind applies the width, fills the image
 * and title, then either shows the combined cashback text or passes null for it.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.valsarex.databinding.McOfferBinding

@EpoxyModelClass
internal abstract class OfferEpoxyModel : EModel<McOfferBinding>(McOfferBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: OfferModel

    @EpoxyAttribute
    open var isCashbackVisible: Boolean? = null

    @EpoxyAttribute
    var itemWidth: Int? = null

    @EpoxyAttribute
    lateinit var onItemClick: (OfferModel) -> Unit

    override fun bind(view: View) = with(view.getBinding()) {
        // Width is overridden only when one was provided
        view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
            itemWidth?.let { this.width = it }
        }
        imageIv.load(item.imageUrl, R.drawable.img_placeholder)
        titleTv.text = item.title
        // isCashbackVisible must be set before bind, because the !! assertion throws while it is
        // still null.
        val cashbackText = if (isCashbackVisible!!) {
            "${item.cashbackLabel}: ${item.cashbackValue}"
        } else {
            null
        }
        cashbackValueTv.setTextOrHide(cashbackText)
        view.setOnClickListener {
            onItemClick(item)
        }
    }
}
