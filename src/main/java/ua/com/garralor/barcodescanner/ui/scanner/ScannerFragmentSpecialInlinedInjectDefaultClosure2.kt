/*
 * Resolves a StoreProvider from the Koin scope of the given component each time it is invoked,
 * passing along the stored qualifier and parameter producer, either of which may be null.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.StoreProvider

class ScannerFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<StoreProvider> {
    override fun invoke(): StoreProvider {
        return callbacks.getKoinScope().get(StoreProvider::class, qualifier, parameters)
    }
}
