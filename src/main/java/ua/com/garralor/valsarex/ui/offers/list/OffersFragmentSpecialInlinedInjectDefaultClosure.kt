/*
 * Resolves Localize from Koin's root scope each time it is invoked, using the component's
 * container with the optional qualifier and parameter supplier; whether calls share one instance
 * depends on how Localize is declared.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class OffersFragmentSpecialInlinedInjectDefaultClosure(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<Localize> {
	override fun invoke(): Localize = callbacks.getKoin().scopeRegistry.rootScope.get<Localize>(qualifier, parameters)
}
