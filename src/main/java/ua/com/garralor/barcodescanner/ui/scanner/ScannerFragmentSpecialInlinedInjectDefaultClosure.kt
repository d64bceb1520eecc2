/*
 * Resolves a Vibrator from the Koin scope of the given component each time it is invoked, using
 * the stored qualifier and parameter producer, either of which may be null.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import android.content.ComponentCallbacks
import android.os.Vibrator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScannerFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Vibrator> {
    override fun invoke(): Vibrator {
        return callbacks.getKoinScope().get(Vibrator::class, qualifier, parameters)
    }
}
