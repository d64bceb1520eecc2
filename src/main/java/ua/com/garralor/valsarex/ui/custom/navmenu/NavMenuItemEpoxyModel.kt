/*
 * Epoxy row for one navigation entry. bind sets the label and the item's icon, applies the enabled
 * flag to the row and attaches the click handler.
 */
package ua.com.garralor.valsarex.ui.custom.navmenu

import android.view.View
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.databinding.McNavMenuItemBinding

abstract class NavMenuItemEpoxyModel : EModel<McNavMenuItemBinding>(McNavMenuItemBinding::inflate) {
    /**
     * item, label and onClick must all be set before bind runs, or the lateinit access throws.
     */
    lateinit var item: NavMenuItem
    lateinit var label: String
    lateinit var onClick: () -> Unit
    var enabled: Boolean = true

    override fun bind(view: View) = with(getBinding(view)) {
        titleTv.text = label
        imageIv.setImageRes(item.iconId)

        view.isEnabled = enabled

        view.setOnClick(onClick)
    }
}
