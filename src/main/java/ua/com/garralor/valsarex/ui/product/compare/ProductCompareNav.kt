/*
 * Navigation events of the comparison screen; its one case wraps a ContainerNav.
 */
package ua.com.garralor.valsarex.ui.product.compare

import ua.com.garralor.valsarex.ui.container.ContainerNav

sealed class ProductCompareNav {
  data class ToContainer(internal val nav: ContainerNav) : ProductCompareNav()
}
