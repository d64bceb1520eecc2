/*
 * Each call looks up a Vibrator in the Koin scope tied to the given component, passing the
 * optional qualifier and parameter factory through unchanged.
 */
package ua.com.garralor.valsarex.ui.search.barcode

import android.content.ComponentCallbacks
import android.os.Vibrator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ScanBarcodeFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Vibrator> {
    public override operator fun invoke(): Vibrator =
        callbacks.getKoinScope().get<Vibrator>(qualifier = qualifier, parameters = parameters)
}
