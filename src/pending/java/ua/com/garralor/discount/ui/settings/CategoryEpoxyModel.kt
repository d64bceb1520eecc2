/*
 * Binds one category row in a list. It loads the icon, with a default drawable as fallback, shows
 * the name, shows or hides the checkmark by the enabled flag, and routes row clicks to the item's
 * callback.
 */
package ua.com.garralor.discount.ui.settings

import android.view.View

import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.discount.databinding.DsSettingsCategoryBinding

internal abstract class CategoryEpoxyModel : EModel<DsSettingsCategoryBinding>(
    DsSettingsCategoryBinding::inflate
) {

    /**
     * Must be assigned before bind runs; reading it unset throws.
     */
    lateinit var item: CategoryUiModel

    override fun bind(view: View) {
        val binding = view.getBinding()
        binding.iconIv.load(item.icon, CommonR.drawable.ic_itemlist_category_default)
        binding.labelTv.setText(item.name)
        // GONE rather than INVISIBLE, so a row that is not enabled also gives up the checkmark's
        // space.
        binding.checkmarkIv.visibility = if (item.enabled) View.VISIBLE else View.GONE
        view.setOnClick(item.onClick)
    }
}
