/*
 * Binds a CategoryFilterModel into a text-option row, indenting it by its nesting level and wiring
 * the whole row to the item's click action.
 */
package ua.com.garralor.valsarex.common.filters.controller

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.common.filters.CategoryFilterModel
import ua.com.garralor.valsarex.databinding.McProductFilterTextOptionBinding

internal abstract class CategoryFilterEpoxyModel : EModel<McProductFilterTextOptionBinding>(
    McProductFilterTextOptionBinding::inflate
) {

    @EpoxyAttribute
    lateinit var item: CategoryFilterModel

    /**
     * Nesting depth set by FilterController; 0 for top-level categories.
     */
    @EpoxyAttribute
    var level: Int = 0

    /**
     * Only the start padding is replaced, and top, end and bottom are read back from the view so
     * its layout values survive. At level 2 the start padding becomes dpToPx(32).
     */
    override fun bind(view: View) {
        val binding = view.getBinding()
        // Indent nested categories by 16dp per level
        binding.textFilterItem.setPaddingRelative(
                dpToPx(level * 16),
                binding.textFilterItem.paddingTop,
                binding.textFilterItem.paddingEnd,
                binding.textFilterItem.paddingBottom
        )
        binding.textFilterTitleTv.text = item.title
        binding.textFilterCountTv.text = item.count
        binding.textFilterCb.setChecked(item.selected)
        view.setOnClick(item.onClick)
    }
}
