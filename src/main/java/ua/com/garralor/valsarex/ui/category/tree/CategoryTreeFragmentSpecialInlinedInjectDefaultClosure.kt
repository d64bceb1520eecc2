/*
 * Supplies an AuthProvider on each call by asking the Koin scope of callbacks, forwarding the
 * stored qualifier and optional parameter factory.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.AuthProvider

internal class CategoryTreeFragmentSpecialInlinedInjectDefaultClosure(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> AuthProvider {
  /**
   * Koin throws if the scope holds no matching AuthProvider definition.
   */
  public override operator fun invoke(): AuthProvider =
      callbacks.getKoinScope().get<AuthProvider>(AuthProvider::class, qualifier, parameters)
}
