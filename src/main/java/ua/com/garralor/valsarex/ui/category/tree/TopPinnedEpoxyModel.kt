/*
 * Binds the pinned promotions row. It reuses the master category layout, but with a fixed drawable
 * icon and a plain click callback instead of a category model, and its highlight is always hidden.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McCategoryMasterItemBinding

@EpoxyModelClass(layout = R.layout.mc_category_master_item)
abstract class TopPinnedEpoxyModel : EModel<McCategoryMasterItemBinding>(McCategoryMasterItemBinding::inflate) {

	@EpoxyAttribute
	lateinit var title: String

	/**
	 * Must be set to a drawable resource before bind, which unwraps it with a non-null assertion.
	 */
	@EpoxyAttribute
	@DrawableRes
	var icon: Int? = null

	@EpoxyAttribute
	lateinit var onItemClick: () -> Unit

	override fun bind(view: View) {
		val binding = getBinding(view)
		binding.apply {
			titleTv.text = title
			titleTv.elevation = dpToPx(4F)
			activeBg.isVisible = false
			imageIv.setImageResource(icon!!)
		}
		view.setOnClick(onItemClick)
	}
}
