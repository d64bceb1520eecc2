/*
 * Resolves a Localize from Koin's root scope each time it is invoked, so a holder of this
 * zero-argument function can put off the lookup until the value is needed, passing the qualifier
 * and parameter factory through as given.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class PromoDetailsFragmentSpecialInlinedInjectDefaultClosure(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Lambda<Localize>(0), Function0<Localize> {
  override fun invoke(): Localize {
    val componentCallbacks = callbacks
    // The lookup goes through the root scope, so any scope tied to the component itself is not
    // consulted.
    return componentCallbacks.getKoin()
        .scopeRegistry.rootScope.get(
      Localize::class
          .javaObjectType.kotlin, qualifier, function
    )
  }
}
