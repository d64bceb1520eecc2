/*
 * Holds the no-result row and keeps the base class's empty bind.
 */
package ua.com.garralor.products.ui.search.adapter

import android.view.View

internal class NoResultViewHolder(
    itemView: View
) : SearchViewHolder(itemView)
