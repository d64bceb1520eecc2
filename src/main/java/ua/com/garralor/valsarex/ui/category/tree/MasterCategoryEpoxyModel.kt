/*
 * Binds one top-level category in the master column: it shows the name and icon, toggles the
 * active highlight from the item's flag, and forwards taps. The outside background gets a fresh
 * shape drawable from OutsideBackground on every bind.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McCategoryMasterItemBinding
import ua.com.garralor.common.R as CommonR

@EpoxyModelClass(layout = R.layout.mc_category_master_item)
internal abstract class MasterCategoryEpoxyModel : EModel<McCategoryMasterItemBinding>(McCategoryMasterItemBinding::inflate) {

	@EpoxyAttribute
	lateinit var item: TopCategoryModel

	override fun bind(view: View) {
		val binding = getBinding(view)
		binding.apply {
			titleTv.text = item.name
			// Gives the title a higher elevation than activeOutsideBg below, which keeps the text
			// drawn above that background.
			titleTv.elevation = dpToPx(4F)
			activeBg.isVisible = item.active
			activeOutsideBg.elevation = dpToPx(3F)
			activeOutsideBg.background = OutsideBackground(view.context)
			imageIv.load(item.icon, CommonR.drawable.img_placeholder)
		}
		view.setOnClick(item.onClick)
	}
}
