/*
 * Resolves a Localize from the Koin scope of callbacks every time it is invoked, with the stored
 * qualifier and parameter factory.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

internal class CategoryTreeFragmentSpecialInlinedInjectDefaultClosure6(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
  /**
   * Koin throws if the scope holds no matching Localize definition.
   */
  public override operator fun invoke(): Localize =
      callbacks.getKoinScope().get<Localize>(Localize::class, qualifier, parameters)
}
