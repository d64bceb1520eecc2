/*
 * Binds one destination row: it shows the name and optional address, mirrors the selection in a
 * radio button, and reports the item through the callback when the row or button becomes checked.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McDestinationBinding

@EpoxyModelClass(layout = R.layout.mc_destination)
abstract class DestinationEpoxyModel : EModel<McDestinationBinding>(McDestinationBinding::inflate) {

    /**
     * Left out of equals and hashCode, which Epoxy compares when diffing models.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var item: DestinationModel

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClick: (DestinationModel) -> Unit

    override fun bind(view: View) {
        getBinding(view).apply {
            titleTv.text = item.name
            addressTv.setTextOrHide(item.address)
            // Detach the listener so restoring the checked state does not report a click
            radioBtn.setOnCheckedChangeListener(null)
            radioBtn.isChecked = item.isSelected
            radioBtn.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) onItemClick(item)
            }
            // Checking a button that is already checked fires no change, so tapping the selected
            // row does not report it again.
            view.setOnClickListener {
                radioBtn.isChecked = true
            }
        }
    }
}
