/*
 * Resolves TutorialManager from the Koin scope of the given ComponentCallbacks each time it is
 * invoked, deferring the lookup until the value is actually requested.
 */
package ua.com.garralor.valsarex.ui.main

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.tutorial.TutorialManager

class HomeFragmentSpecialInlinedInjectDefaultClosure7(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TutorialManager {
  /**
   * The qualifier and the optional parameters producer are forwarded to Koin unchanged, including
   * when either is null.
   */
  override fun invoke(): TutorialManager = callbacks.getKoinScope().get(TutorialManager::class, qualifier, parameters)
}
