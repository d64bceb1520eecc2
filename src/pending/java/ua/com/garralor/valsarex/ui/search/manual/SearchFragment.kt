package ua.com.garralor.valsarex.ui.search.manual

import androidx.recyclerview.widget.DividerItemDecoration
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
 * Both dividers are white: the vertical one is inset 16dp from the start, and the horizontal one
 * 16dp from the top.
 */
private fun RecyclerView.addItemDividers() = context.let { ctx ->
    val divColor = ctx.getColorCompat(R.color.white)

    addItemDecoration(
        ItemDivider(
            DividerItemDecoration.VERTICAL,
            color = divColor,
            startMargin = 16.dpToPx(),
        ),
    )
    addItemDecoration(
        ItemDivider(
            DividerItemDecoration.HORIZONTAL,
            color = divColor,
            topMargin = 16.dpToPx(),
        ),
    )
}

internal fun RecyclerView.setUpChips(adapter: RecyclerView.Adapter<*>) {
    // Chips wrap onto new lines and pack toward the start and top instead of scrolling sideways.
    FlexboxLayoutManager(context).apply {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.FLEX_START
    }.also(this::setLayoutManager)

    // Nested scrolling is off, so the list moves with its scrolling parent.
    isNestedScrollingEnabled = false
    addItemDividers()
    // The adapter is set only after the layout manager and the dividers are in place.
    setAdapter(adapter)
}
