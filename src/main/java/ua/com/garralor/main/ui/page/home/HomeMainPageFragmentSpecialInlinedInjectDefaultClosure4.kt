/*
 * Produces a BarcodeScannerProvider when invoked by asking the Koin scope of the captured
 * component callbacks, so resolution waits until the first call.
 */
package ua.com.garralor.main.ui.page.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.BarcodeScannerProvider

class HomeMainPageFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> BarcodeScannerProvider {
    /**
     * The lookup runs on each invoke, so calling it before the component's scope is available
     * fails at that point rather than at construction.
     */
    override fun invoke(): BarcodeScannerProvider =
        callbacks.getKoinScope().get(qualifier, parameters)
}
