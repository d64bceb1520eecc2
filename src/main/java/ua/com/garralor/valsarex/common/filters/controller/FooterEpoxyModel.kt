/*
 * Binds a FooterModel's action text and click handler onto the footer's action label. Only that
 * label, not the whole row view, receives the click, and the label's text is replaced on every
 * bind so a recycled view shows the current action.
 */
package ua.com.garralor.valsarex.common.filters.controller

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.common.filters.FooterModel
import ua.com.garralor.valsarex.databinding.McProductFilterFooterBinding

internal abstract class FooterEpoxyModel : EModel<McProductFilterFooterBinding>(
    McProductFilterFooterBinding::inflate
) {

    @EpoxyAttribute
    lateinit var item: FooterModel

    override fun bind(view: View) {
        val binding = view.getBinding()
        binding.textFilterAdditionalActionTv.text = item.actionText
        binding.textFilterAdditionalActionTv.setOnClick(item.onActionClick)
    }
}
