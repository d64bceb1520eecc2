package ua.com.garralor.valsarex.ui.custom.navmenu

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.ui.container.ContainerNav

/**
 * Data class so copy can swap onClick while keeping the other fields.
 */
data class NavMenuItem(
    @IdRes private val id: Int,
    @StringRes val labelId: Int,
    @DrawableRes val iconId: Int,
    val makeNav: (EventOrigin) -> ContainerNav,
    val enabled: Boolean = true,
    val onClick: () -> Unit = {},
) {
    companion object {
        /**
         * Home always routes to android.R.id.home regardless of origin.
         */
        val Home = NavMenuItem(R.id.valsarex_menu_home_id, R.string.valsarex_home_title, R.drawable.mc_ic_shipment_store, { ContainerNav.Destination(android.R.id.home) })
        val Wishlist = NavMenuItem(R.id.valsarex_menu_wishlist_id, R.string.valsarex_wishlist_title, R.drawable.ic_heart_stroke, { origin -> ContainerNav.Wishlist(origin) })
        val Compare = NavMenuItem(R.id.valsarex_menu_compare_id, R.string.valsarex_product_compare_title, R.drawable.ic_compare_stroke, { origin -> ContainerNav.Comparison(origin) })
        val CategoryTree = NavMenuItem(R.id.valsarex_menu_categories_id, R.string.valsarex_categories, R.drawable.ic_catalog, { origin -> ContainerNav.CategoryTree(origin = origin) })
    }
}
