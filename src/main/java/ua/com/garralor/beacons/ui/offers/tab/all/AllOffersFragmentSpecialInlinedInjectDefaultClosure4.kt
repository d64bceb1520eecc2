/*
 * Defers TutorialManager lookup: each invoke goes to the Koin container through the component
 * callbacks and requests that type with the stored qualifier and parameter definition, and nothing
 * is resolved before the first call.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.tutorial.TutorialManager

class AllOffersFragmentSpecialInlinedInjectDefaultClosure4(private val callbacks: ComponentCallbacks,
                                                           private val qualifier: Qualifier?,
                                                           private val parameters: ParametersDefinition?)
    : () -> TutorialManager {
    override fun invoke() = callbacks.getKoin().get<TutorialManager>(qualifier, parameters)
}
