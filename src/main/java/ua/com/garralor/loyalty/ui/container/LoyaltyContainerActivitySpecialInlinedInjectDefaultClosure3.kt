/*
 * Each call resolves a MainProvider from Koin's root scope, passing along the optional qualifier
 * and the lazily built parameters.
 */
package ua.com.garralor.loyalty.ui.container

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.MainProvider

class LoyaltyContainerActivitySpecialInlinedInjectDefaultClosure3(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> MainProvider {

    override fun invoke(): MainProvider {

        // The lookup goes to the root scope, not a scope linked to the callbacks object, which
        // only supplies the Koin instance.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = MainProvider::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
