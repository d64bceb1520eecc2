/*
 * Configures a RecyclerView to show chips in wrapping rows that start at the left and top, with
 * white spacing drawn between items by two item decorations. setUpChips installs the flexbox
 * layout manager, turns off nested scrolling, adds the dividers and then attaches the adapter.
 */
package ua.com.garralor.valsarex.ui.search

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ua.com.garralor.common.R
import ua.com.garralor.common.client.custom.ItemDivider
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.getColorCompat

/**
 * Adds one vertical and one horizontal ItemDivider in the same white, each with 16 dp of space
 * converted to pixels, so chips get a gap on their right and below.
 */
private fun RecyclerView.addItemDividers() {
    val dividerColor = context.getColorCompat(R.color.white)
    addItemDecoration(
        ItemDivider(
            orientation = RecyclerView.VERTICAL,
            color = dividerColor,
            rightSpace = 16.dpToPx()
        )
    )
    addItemDecoration(
        ItemDivider(
            orientation = RecyclerView.HORIZONTAL,
            color = dividerColor,
            bottomSpace = 16.dpToPx()
        )
    )
}

internal fun RecyclerView.setUpChips(
    adapter: RecyclerView.Adapter<*>
) {
    // Set up RecyclerView
    layoutManager = FlexboxLayoutManager(context).apply {
        // Configure FlexboxLayout
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.FLEX_START
    }
    // With nested scrolling off, the list does not run its own nested scroll inside a scrolling
    // parent.
    isNestedScrollingEnabled = false
    addItemDividers()
    this.adapter = adapter
}
