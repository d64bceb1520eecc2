/*
 * Shows search items in a RecyclerView and picks a header, no-result or keyword row from each
 * item's type value. New lists arrive through updateSearchResult, which diffs them against the
 * held list, dispatches the changes and then replaces the held contents. Every bound row gets the
 * click callback, and the row at the last position has its decorator hidden.
 */
package ua.com.garralor.products.ui.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.products.R
import ua.com.garralor.products.databinding.ProductsKeywordBinding

class KeywordAdapter(
    private val onItemClick: (SearchItem) -> Unit
) : RecyclerView.Adapter<SearchViewHolder>() {

    private val searchItems = mutableListOf<SearchItem>()

    override fun getItemCount() = searchItems.size

    override fun getItemViewType(position: Int) = searchItems[position].type.value

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(searchItems[position], onItemClick)
        // Only the last row drops its divider, and KeywordViewHolder shows it again when a
        // recycled holder is bound elsewhere.
        if (position == searchItems.size - 1) holder.hideDecorator()
    }

    /**
     * Any view type other than header or no-result becomes a keyword row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        when (viewType) {
            ViewType.HEADER.value -> PopularHeaderViewHolder(
                parent.inflate(R.layout.products_keyword_popular)
            )
            ViewType.NO_RESULT.value -> NoResultViewHolder(
                parent.inflate(R.layout.products_keyword_noresult)
            )
            else -> KeywordViewHolder(
                ProductsKeywordBinding.inflate(parent.inflater, parent, false)
            )
        }

    fun updateSearchResult(newSearchList: MutableList<SearchItem>) {
        val result = DiffUtil.calculateDiff(
            SearchDiffCallback(
                oldList = searchItems,
                newList = newSearchList
            )
        )
        // The diff is computed before the old contents are cleared, and copying into searchItems
        // keeps later edits to the caller's list out of the adapter.
        result.dispatchUpdatesTo(this)
        searchItems.clear()
        searchItems.addAll(newSearchList)
    }

    class SearchDiffCallback(
        private val oldList: MutableList<SearchItem>,
        private val newList: MutableList<SearchItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Header and no-result items have no keyword, so any two of them with the same type compare
         * as the same item here.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newItemCategoryId = newList[newItemPosition].keyword?.category?.id
            val oldItemCategoryId = oldList[oldItemPosition].keyword?.category?.id

            val newItemKeywordName = newList[newItemPosition].keyword?.keywordName
            val oldItemKeywordName = oldList[oldItemPosition].keyword?.keywordName

            return newList[newItemPosition].type == oldList[oldItemPosition].type
                    && newItemCategoryId == oldItemCategoryId
                    && newItemKeywordName == oldItemKeywordName
        }

        /**
         * Contents match whenever items match, so the diff never rebinds an item with the same
         * type, category id and keyword name.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            areItemsTheSame(oldItemPosition, newItemPosition)

    }
}
