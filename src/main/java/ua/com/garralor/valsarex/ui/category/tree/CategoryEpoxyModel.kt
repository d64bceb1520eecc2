/*
 * Binds one category tile of the details list: the row shows the tile's name and image and
 * forwards taps on the whole row to the tile's click handler.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McCategoryDetailsItemBinding
import ua.com.garralor.common.R as CommonR

@EpoxyModelClass(layout = R.layout.mc_category_details_item)
internal abstract class CategoryEpoxyModel : EModel<McCategoryDetailsItemBinding>(McCategoryDetailsItemBinding::inflate) {

	/**
	 * Set by DetailsCategoriesController for each child of a group, and must be assigned before
	 * bind reads it.
	 */
	@EpoxyAttribute
	lateinit var item: TileCategoryModel

	override fun bind(view: View) {
		val binding = getBinding(view)
		binding.apply {
			nameTv.text = item.name
			imageIv.load(item.image, CommonR.drawable.img_placeholder)
		}
		view.setOnClick(item.onClick)
	}
}
