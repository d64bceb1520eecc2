/*
 * Resolves MainProvider from the Koin root scope each time it is called, using the stored
 * qualifier and parameters unchanged.
 */
package ua.com.garralor.main.ui.mainpage

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.MainProvider

class MainPageFragmentSpecialInlinedInjectDefaultClosure12(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainProvider {

    override operator fun invoke(): MainProvider {
        // Whether repeated calls return the same instance depends on how MainProvider is defined
        // in the Koin modules, since nothing is cached here.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            MainProvider::class, qualifier, parameters
        )
    }
}
