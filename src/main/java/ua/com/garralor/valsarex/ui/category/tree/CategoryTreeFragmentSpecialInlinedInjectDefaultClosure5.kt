/*
 * Supplies a CartService on each call by asking the Koin scope of callbacks, forwarding the stored
 * qualifier and optional parameter factory.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.service.cart.CartService

internal class CategoryTreeFragmentSpecialInlinedInjectDefaultClosure5(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> CartService {
  /**
   * Koin throws when no CartService definition matches the qualifier in that scope.
   */
  public override operator fun invoke(): CartService =
      callbacks.getKoinScope().get<CartService>(CartService::class, qualifier, parameters)
}
