/*
 * Binds a keyword row: a click forwards the item, the category image loads with a default
 * drawable, and the keyword name is shown. bind restores the bottom line that hideDecorator
 * removes, because a recycled holder may last have shown the final row.
 */
package ua.com.garralor.products.ui.search.adapter

import android.view.View
import androidx.core.view.isGone
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.load
import ua.com.garralor.products.databinding.ProductsKeywordBinding

class KeywordViewHolder(
    private val binding: ProductsKeywordBinding
) : SearchViewHolder(binding.root) {
    override fun bind(
        item: SearchItem,
        onClickListener: (SearchItem) -> Unit
    ) {
        binding.apply {
            root.setOnClickListener { onClickListener(item) }
            keywordCategoryIv.load(
                item.keyword?.category?.image.orEmpty(),
                R.drawable.ic_itemlist_category_default
            )
            keywordName.text = item.keyword?.keywordName
            if (keywordBottomLine.isGone) keywordBottomLine.visibility = View.VISIBLE
        }
    }

    override fun hideDecorator() {
        binding.keywordBottomLine.visibility = View.GONE
    }
}
