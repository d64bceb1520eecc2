/*
 * Resolves ModuleAnalytics from the Koin scope of the given ComponentCallbacks each time it is
 * invoked, deferring the lookup until the value is actually requested.
 */
package ua.com.garralor.valsarex.ui.main

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.analytic.ModuleAnalytics

class HomeFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ModuleAnalytics {
  /**
   * The qualifier and the optional parameters producer are forwarded to Koin unchanged, including
   * when either is null.
   */
  override fun invoke(): ModuleAnalytics = callbacks.getKoinScope().get(ModuleAnalytics::class, qualifier, parameters)
}
