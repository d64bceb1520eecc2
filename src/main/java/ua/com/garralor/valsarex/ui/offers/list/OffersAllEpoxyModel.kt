/*
 * Epoxy model for the trailing "all offers" tile: bind puts allText in the title view and makes a
 * tap on the whole root view call onItemClick.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McAllOffersItemBinding

@EpoxyModelClass(layout = R.layout.mc_all_offers_item)
abstract class OffersAllEpoxyModel : EModel<McAllOffersItemBinding>(McAllOffersItemBinding::inflate) {

    @EpoxyAttribute
    lateinit var allText: String

    /**
     * Both attributes are lateinit, so each must be set before bind runs or reading it throws.
     */
    @EpoxyAttribute
    lateinit var onItemClick: () -> Unit

    override fun bind(view: View) {
        view.getBinding().titleTv.text = allText
        view.setOnClickListener { onItemClick() }
    }
}
