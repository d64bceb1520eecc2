/*
 * Supplies a MainProvider on each call by querying the Koin scope of callbacks with the stored
 * qualifier and optional parameter factory.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.MainProvider

internal class CategoryTreeFragmentSpecialInlinedInjectDefaultClosure2(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> MainProvider {
  /**
   * Koin throws when no MainProvider definition matches the qualifier in that scope.
   */
  public override operator fun invoke(): MainProvider =
      callbacks.getKoinScope().get<MainProvider>(MainProvider::class, qualifier, parameters)
}
