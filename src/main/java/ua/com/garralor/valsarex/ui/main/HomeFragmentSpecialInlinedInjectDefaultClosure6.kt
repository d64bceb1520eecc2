package ua.com.garralor.valsarex.ui.main

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.ValsarexProvider

class HomeFragmentSpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ValsarexProvider {
  /**
   * Looks up ValsarexProvider in the component's Koin scope on demand, forwarding qualifier and
   * optional parameters producer without change.
   */
  override fun invoke(): ValsarexProvider = callbacks.getKoinScope().get(ValsarexProvider::class, qualifier, parameters)
}
