/*
 * Shows one credit preset as a selectable card: it binds the description, loads the preset image
 * over a fixed placeholder, and copies the preset's selected flag and click handler onto the root
 * view.
 */
package ua.com.garralor.valsarex.ui.credit

import android.view.View
import android.widget.ImageView

import com.airbnb.epoxy.EpoxyAttribute

import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McCreditPresetBinding
import ua.com.garralor.valsarex.ui.credit.model.CreditPresetState

abstract class CreditPresetEpoxyModel :
    EModel<McCreditPresetBinding>(McCreditPresetBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: CreditPresetState

    override fun bind(view: View) = getBinding(view).run {
        presetDescriptionTv.text = item.description
        presetIv.load(
            url = item.image,
            placeholder = R.drawable.valsarex_ic_payment_credit,
            onDone = {
                presetIv.adjustViewBounds = true
                presetIv.scaleType = ImageView.ScaleType.FIT_XY
                presetIv.setPadding(presetIv.paddingLeft, 0, presetIv.paddingRight, 0)
            }
        )
        view.isSelected = item.selected
        view.setOnClick(item.onClick)
        // The expression-bodied bind must yield Unit, so the block ends here instead of returning
        // the setOnClick result.
        Unit
    }
}
