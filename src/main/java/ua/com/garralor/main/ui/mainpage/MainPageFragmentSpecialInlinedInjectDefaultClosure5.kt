/*
 * Supplies BarcodeScannerProvider lazily: invoking this function fetches it from the Koin root
 * scope reached through the stored ComponentCallbacks.
 */
package ua.com.garralor.main.ui.mainpage

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.BarcodeScannerProvider

class MainPageFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BarcodeScannerProvider {

    override operator fun invoke(): BarcodeScannerProvider {
        // If the qualifier matches no BarcodeScannerProvider definition, get throws, so a wrong
        // qualifier surfaces only when the function is first called.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            BarcodeScannerProvider::class, qualifier, parameters
        )
    }
}
