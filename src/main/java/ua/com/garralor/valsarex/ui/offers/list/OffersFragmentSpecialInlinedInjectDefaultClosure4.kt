/*
 * Resolves ShopRepo from Koin's root scope each time it is invoked, using the component's
 * container with the optional qualifier and parameter supplier; whether calls share one instance
 * depends on its declaration.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.repo.shop.ShopRepo

class OffersFragmentSpecialInlinedInjectDefaultClosure4(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ShopRepo> {
	override fun invoke(): ShopRepo = callbacks.getKoin().scopeRegistry.rootScope.get<ShopRepo>(qualifier, parameters)
}
