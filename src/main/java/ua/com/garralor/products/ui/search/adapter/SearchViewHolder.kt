/*
 * Base row holder where bind and hideDecorator do nothing unless overridden, so static rows need
 * no code.
 */
package ua.com.garralor.products.ui.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(
        item: SearchItem,
        onClickListener: (SearchItem) -> Unit
    ) {
    }
    open fun hideDecorator() = Unit
}
