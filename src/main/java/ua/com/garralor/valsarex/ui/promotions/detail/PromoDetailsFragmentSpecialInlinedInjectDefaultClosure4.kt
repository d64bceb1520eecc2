/*
 * Resolves a ShopRepo from Koin's root scope on each invoke, forwarding the nullable qualifier and
 * parameter factory, so the repository can be obtained lazily rather than when the closure is
 * built.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class PromoDetailsFragmentSpecialInlinedInjectDefaultClosure4(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Lambda<ShopRepo>(0), Function0<ShopRepo> {
  override fun invoke(): ShopRepo {
    val componentCallbacks = callbacks
    // Any failure to find a matching definition surfaces here, at first use, not when the closure
    // is created.
    return componentCallbacks.getKoin()
        .scopeRegistry.rootScope.get(
      ShopRepo::class
          .javaObjectType.kotlin, qualifier, function
    )
  }
}
