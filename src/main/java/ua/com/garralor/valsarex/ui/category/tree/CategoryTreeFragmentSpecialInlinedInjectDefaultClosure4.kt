/*
 * Fetches a ShopRepo from the Koin scope of callbacks on every call, using the stored qualifier
 * and optional parameter factory.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

internal class CategoryTreeFragmentSpecialInlinedInjectDefaultClosure4(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ShopRepo {
  /**
   * Koin throws if the scope cannot supply a matching ShopRepo.
   */
  public override operator fun invoke(): ShopRepo =
      callbacks.getKoinScope().get<ShopRepo>(ShopRepo::class, qualifier, parameters)
}
