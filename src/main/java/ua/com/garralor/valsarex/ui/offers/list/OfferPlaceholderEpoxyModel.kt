/*
 * Epoxy model for the loading skeleton of an offer card, used while a paged item is not yet
 * loaded. It fills the mc_offer layout with the placeholder image and blanks the title and
 * cashback texts, tinting them semilight.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setBackgroundColorRes
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McOfferBinding

@EpoxyModelClass(layout = R.layout.mc_offer)
abstract class OfferPlaceholderEpoxyModel : EModel<McOfferBinding>(McOfferBinding::inflate) {

    /**
     * Must be set before bind runs, because the non-null assertion there throws on null. True
     * shows the blank cashback bar and false removes it from the layout.
     */
    @EpoxyAttribute
    var isCashbackVisible: Boolean? = null

    override fun bind(view: View) {
        with(view.getBinding()) {
            imageIv.setImageResource(ua.com.garralor.common.R.drawable.img_placeholder)
            titleTv.text = ""
            titleTv.setBackgroundColorRes(ua.com.garralor.common.R.color.semilight)
            cashbackValueTv.text = ""
            cashbackValueTv.setBackgroundColorRes(ua.com.garralor.common.R.color.semilight)
            cashbackValueTv.visibility = if (isCashbackVisible!!) View.VISIBLE else View.GONE
        }
    }
}
