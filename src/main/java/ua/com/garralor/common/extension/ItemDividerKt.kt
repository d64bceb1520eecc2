/*
 * Attaches a DividerItemDecoration to a RecyclerView, from a ready Drawable or from a resource id
 * resolved through getDrawableCompat.
 */
package ua.com.garralor.common.extension

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addItemDivider(orientation: Int, drawable: Drawable) {
    val dividerItemDecoration = DividerItemDecoration(context, orientation)
    dividerItemDecoration.setDrawable(drawable)
    addItemDecoration(dividerItemDecoration)
}

@MainThread
fun RecyclerView.addItemDivider(orientation: Int, @DrawableRes drawableId: Int) {
    // If the resource resolves to null, no divider is added and nothing fails.
    getDrawableCompat(drawableId)?.let {
        addItemDivider(orientation, it)
    }
}
