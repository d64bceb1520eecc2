/*
 * Holds the popular header row, with the base class's no-op bind and hideDecorator.
 */
package ua.com.garralor.products.ui.search.adapter

import android.view.View

internal class PopularHeaderViewHolder(
    itemView: View
) : SearchViewHolder(itemView)
