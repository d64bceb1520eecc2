/*
 * Resolves McAnalytics from Koin's root scope each time it is invoked, using the component's
 * container with the optional qualifier and parameter supplier; whether calls share one instance
 * depends on its Koin declaration.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.analytic.McAnalytics

class OffersFragmentSpecialInlinedInjectDefaultClosure3(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<McAnalytics> {
	override fun invoke(): McAnalytics = callbacks.getKoin().scopeRegistry.rootScope.get<McAnalytics>(qualifier, parameters)
}
