/*
 * Resolves a Localize instance from the Koin scope of the given component each time it is invoked,
 * using the stored qualifier and parameter producer, either of which may be null.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class ScannerFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Localize> {
    override fun invoke(): Localize {
        return callbacks.getKoinScope().get(Localize::class, qualifier, parameters)
    }
}
