/*
 * Binds a group header in the details list: it shows the group name, an arrow whose selected state
 * follows whether the group is expanded, and an optional top divider, and forwards taps to the
 * group's click handler.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McCategoryDetailsGroupItemBinding

@EpoxyModelClass(layout = R.layout.mc_category_details_group_item)
internal abstract class CategoryGroupEpoxyModel : EModel<McCategoryDetailsGroupItemBinding>(McCategoryDetailsGroupItemBinding::inflate) {

	@EpoxyAttribute
	lateinit var group: TileCategoryGroupModel

	/**
	 * Only true shows the divider, while null and false both hide it.
	 */
	@EpoxyAttribute
	open var isDividerVisible: Boolean? = null

	override fun bind(view: View) {
		val binding = getBinding(view)
		binding.apply {
			titleTv.text = group.name
			collapseIv.setImageResource(R.drawable.ic_arrow_category_selector)
			collapseIv.isSelected = group.collapsed.not()
			// Groups without children show no arrow at all.
			if (group.hasChildren) {
				collapseIv.setImageResource(R.drawable.ic_arrow_category_selector)
				collapseIv.isSelected = group.collapsed.not()
			} else {
				collapseIv.setImageDrawable(null)
			}
			divider.isVisible = isDividerVisible == true
		}
		view.setOnClick(group.onClick)
	}
}
