/*
 * Defines the navigation events the home screen can emit as a sealed hierarchy, so a `when` over
 * them can cover every case. The four variants that carry a value implement equality, hashing and
 * toString by hand on that single field. The four destinations without a value are data objects,
 * so each is one shared instance.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.valsarex.ui.container.ContainerNav

sealed class HomeNav {
  /**
   * Two instances are equal and hash alike whenever their shopId values are equal, so the result
   * depends on ShopId's own equals.
   */
  class SetActiveShop(val shopId: ShopId) : HomeNav() {
    override fun toString(): String {
      return "SetActiveShop(shopId=$shopId)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetActiveShop) return false

      if (shopId != other.shopId) return false

      return true
    }

    override fun hashCode(): Int {
      return shopId.hashCode()
    }
  }

  class ToDodoAddresses(val shopId: ShopId) : HomeNav() {
    override fun toString(): String {
      return "ToDodoAddresses(shopId=$shopId)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToDodoAddresses) return false

      if (shopId != other.shopId) return false

      return true
    }

    override fun hashCode(): Int {
      return shopId.hashCode()
    }
  }

  /**
   * ToProduct("A1") equals a separately created ToProduct("A1"), because only the article strings
   * are compared.
   */
  class ToProduct(val article: String) : HomeNav() {
    override fun toString(): String {
      return "ToProduct(article=$article)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToProduct) return false

      if (article != other.article) return false

      return true
    }

    override fun hashCode(): Int {
      return article.hashCode()
    }
  }

  /**
   * Equality and hashCode delegate entirely to the wrapped ContainerNav.
   */
  class ToContainer(val nav: ContainerNav) : HomeNav() {
    override fun toString(): String {
      return "ToContainer(nav=$nav)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToContainer) return false

      if (nav != other.nav) return false

      return true
    }

    override fun hashCode(): Int {
      return nav.hashCode()
    }
  }

  /**
   * A data object compares by type, and its toString prints just the name, such as "ToSelectCity".
   */
  data object ToSelectCity : HomeNav()

  data object ToSearch : HomeNav()

  data object ToCart : HomeNav()
  data object ToPromotions : HomeNav()
}
