/*
 * Resolves the Localize service from Koin only when the function is invoked, not when it is built.
 */
package ua.com.garralor.beacons.ui.offers.search.withscanner

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class SearchOffersWithScannerActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<Localize> {
    /**
     * The captured qualifier and parameter definition, either possibly null, are passed straight
     * to Koin's get on every call.
     */
    override operator fun invoke(): Localize =
        callbacks.getKoin().get<Localize>(Localize::class, qualifier, function)
}
