/*
 * Shows a drop-down popup of navigation entries anchored to a view. The View extension creates a
 * NavMenu popup, fills its Epoxy list with one model per entry, and shows it below the anchor. The
 * Toolbar extension finds a child view by id and delegates to the View extension with centered
 * gravity. Choosing an enabled entry calls the caller's callback and then closes the popup. The
 * Wishlist entry is enabled only when wishlistEnabled is true.
 */
package ua.com.garralor.valsarex.ui.custom.navmenu

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.valsarex.R
import ua.com.garralor.common.R as CommonR

private class NavMenu(private val context: Context): PopupWindow(context) {
    private val menuRv: EpoxyRecyclerView

    init {
        // Clears the popup's own background, so the rounded, shadowed shape set on the list is the
        // only frame.
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        // With isOutsideTouchable, a touch outside the popup dismisses it, and focus lets the
        // popup receive key events.
        isFocusable = true
        contentView = LayoutInflater.from(context).inflate(R.layout.mc_popup_menu, null)
        // The list can only be found after contentView is inflated, so this assignment must come
        // after the line above.
        menuRv = contentView.findViewById(R.id.menuRv)

        menuRv.background = makeBackground(context)
    }

    private fun makeBackground(context: Context): Drawable {
        // All four corners are rounded by 2 dp, converted to pixels.
        val appearance = ShapeAppearanceModel.builder().setAllCornerSizes(2f.dpToPx()).build()
        return MaterialShapeDrawable(appearance).apply {
            elevation = 3f.dpToPx()
            // The drawable paints its own 3 dp shadow instead of relying on platform elevation.
            shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
            setTint(ContextCompat.getColor(context, CommonR.color.white))
            paintStyle = Paint.Style.FILL
        }
    }

    fun setItems(items: List<NavMenuItem>,
                 wishlistEnabled: Boolean,
                 onItemClick: (NavMenuItem) -> Unit) {
        menuRv.withModels {
            items.forEach { item ->
                add(
                    NavMenuItemEpoxyModel_()
                        .id(item.id.toLong())
                        .item(item)
                        .label(context.getString(item.labelId))
                        .enabled(item != NavMenuItem.Wishlist || wishlistEnabled)
                        .onClick {
                            // The callback runs first, and then the popup is dismissed.
                            onItemClick(item)
                            dismiss()
                        }
                )
            }
        }
    }
}


fun Toolbar.showNavMenu(@IdRes viewId: Int,
                        items: List<NavMenuItem>,
                        wishlistEnabled: Boolean,
                        navTo: (NavMenuItem) -> Unit) {
    // If no view has this id, nothing is shown and no error is raised.
    findViewById<View>(viewId)?.showNavMenu(items, wishlistEnabled, navTo, Gravity.CENTER)
}

fun View.showNavMenu(items: List<NavMenuItem>,
                     wishlistEnabled: Boolean,
                     navTo: (NavMenuItem) -> Unit,
                     gravity: Int) {

    val menu = NavMenu(context).apply {
        setItems(items, wishlistEnabled, navTo)
    }
    // The vertical offset raises the popup by a quarter of the anchor's height. For example, a 48
    // px anchor puts the popup's top 12 px above the anchor's bottom edge.
    menu.showAsDropDown(this, 0, -height / 4, gravity)
}
