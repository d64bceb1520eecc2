/*
 * Resolves Localize from the Koin scope of the given ComponentCallbacks each time it is invoked,
 * deferring the lookup until the value is actually requested.
 */
package ua.com.garralor.valsarex.ui.main

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class HomeFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Localize {
  /**
   * The qualifier and the parameters producer are forwarded unchanged, including when either is
   * null.
   */
  override fun invoke(): Localize = callbacks.getKoinScope().get(Localize::class, qualifier, parameters)
}
