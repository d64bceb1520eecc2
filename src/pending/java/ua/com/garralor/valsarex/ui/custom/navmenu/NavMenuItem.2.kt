package ua.com.garralor.valsarex.ui.custom.navmenu

import androidx.fragment.app.Fragment
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.navToHome
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.valsarex.ui.container.tryNavigate

/**
 * Returns copies of the items, with the wishlist entry enabled only when the shop allows it; every
 * other item stays enabled.
 */
fun List<NavMenuItem>.bind(shopRepo: ShopRepo, fragment: Fragment, mainProvider: MainProvider, screen: Screen): List<NavMenuItem> {
  // Read once, so every item in one call sees the same flag.
  val wishlistEnabled = shopRepo.isWishlistEnabled
  return map { item ->
    item.copy(
      enabled = item != NavMenuItem.wishlist || wishlistEnabled,
      nav = {
        item.nav(fragment, mainProvider, screen)
      }
    )
  }
}

private fun NavMenuItem.nav(fragment: Fragment, mainProvider: MainProvider, screen: Screen) {
  // Home goes through the main provider and needs a live activity; if the fragment is detached,
  // nothing happens.
  if (this == NavMenuItem.home) {
    fragment.activity?.also { act -> mainProvider.navToHome(act) }
  } else {
    // Every other item navigates from the fragment and tags the event as coming from the nav menu
    // on the given screen.
    fragment.tryNavigate(makeNav(EventOrigin(screen, Element.NAV_MENU)))
  }
}
