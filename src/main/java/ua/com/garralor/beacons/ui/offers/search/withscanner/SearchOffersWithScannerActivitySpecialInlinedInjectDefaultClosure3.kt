/*
 * Supplies the Vibrator from Koin on demand, so the lookup waits until the function is invoked.
 */
package ua.com.garralor.beacons.ui.offers.search.withscanner

import android.content.ComponentCallbacks
import android.os.Vibrator

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchOffersWithScannerActivitySpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<Vibrator> {
    /**
     * Koin's definition for Vibrator decides whether each call returns a shared or new instance.
     */
    override operator fun invoke(): Vibrator =
        callbacks.getKoin().get<Vibrator>(Vibrator::class, qualifier, function)
}
