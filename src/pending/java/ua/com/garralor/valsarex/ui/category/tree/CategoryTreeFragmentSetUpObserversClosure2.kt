/*
 * Lets a CategoryTreeFragment act as a suspending ContainerNav handler by forwarding each nav to
 * its tryNavigate extension; Class.forName runs at construction and throws if ContainerNavKt
 * cannot be loaded.
 */
package ua.com.garralor.valsarex.ui.category.tree

import kotlin.jvm.internal.AdaptedFunctionReference
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

// Adapts the non-suspending tryNavigate extension to a suspending collector.
internal class CategoryTreeFragmentSetUpObserversClosure2(receiver: Any?) :
    AdaptedFunctionReference(
  2,
  receiver,
  Class.forName("ua.com.garralor.valsarex.ui.container.ContainerNavKt"),
  "tryNavigate",
  "tryNavigate(Landroidx/fragment/app/Fragment;Lua/com/garralor/valsarex/ui/container/ContainerNav;)V",
  5
), suspend (ContainerNav) -> Unit {
  /**
   * receiver must be the CategoryTreeFragment, or this cast throws ClassCastException.
   */
  public override suspend operator fun invoke(nav: ContainerNav) {
    (receiver as CategoryTreeFragment).tryNavigate(nav)
  }
}
