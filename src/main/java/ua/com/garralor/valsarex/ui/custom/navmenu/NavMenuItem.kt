/*
 * Defines the menu entry model, four preset entries and the binding that connects entries to real
 * navigation for a screen. Run bind on the preset values themselves. Data class equality compares
 * every field, lambdas included, so only unmodified presets are recognised as Home or Wishlist.
 */
package ua.com.garralor.valsarex.ui.custom.navmenu

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.ui.container.ContainerNav
import androidx.fragment.app.Fragment
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.navToHome
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.valsarex.ui.container.tryNavigate

data class NavMenuItem(
    @IdRes val id: Int,
    @StringRes val labelId: Int,
    @DrawableRes val iconId: Int,
    val makeNav: (EventOrigin) -> ContainerNav,
    val enabled: Boolean = true,
    val onClick: () -> Unit = {},
) {
    companion object {
        /**
         * The origin passed to makeNav is ignored here, because nav routes Home through navToHome
         * and never calls this makeNav.
         */
        val Home = NavMenuItem(R.id.valsarex_menu_home_id, R.string.valsarex_home_title, R.drawable.mc_ic_shipment_store, { ContainerNav.Destination(android.R.id.home) })
        val Wishlist = NavMenuItem(R.id.valsarex_menu_wishlist_id, R.string.valsarex_wishlist_title, R.drawable.ic_heart_stroke, { origin -> ContainerNav.Wishlist(origin) })
        val Compare = NavMenuItem(R.id.valsarex_menu_compare_id, R.string.valsarex_product_compare_title, R.drawable.ic_compare_stroke, { origin -> ContainerNav.Comparison(origin) })
        val CategoryTree = NavMenuItem(R.id.valsarex_menu_categories_id, R.string.valsarex_categories, R.drawable.ic_catalog, { origin -> ContainerNav.CategoryTree(origin = origin) })
    }
}

/**
 * This returns copies whose onClick navigates. Wishlist is disabled when the shop reports the
 * wishlist as off, and every other entry is enabled.
 */
fun List<NavMenuItem>.bind(shopRepo: ShopRepo, fragment: Fragment, mainProvider: MainProvider, screen: Screen): List<NavMenuItem> {
  // The flag is read once, at bind time, so a later change requires calling bind again.
  val wishlistEnabled = shopRepo.isWishlistEnabled()
  return map { item ->
    item.copy(
      enabled = item != NavMenuItem.Wishlist || wishlistEnabled,
      onClick = {
        item.nav(fragment, mainProvider, screen)
      }
    )
  }
}

private fun NavMenuItem.nav(fragment: Fragment, mainProvider: MainProvider, screen: Screen) {
  if (this == NavMenuItem.Home) {
    // Nothing happens if the fragment is not attached to an activity.
    fragment.activity?.also { act -> mainProvider.navToHome(act) }
  } else {
    // The origin records the current screen, with the nav menu as the element.
    fragment.tryNavigate(makeNav(EventOrigin(screen, Element.NAV_MENU)))
  }
}
