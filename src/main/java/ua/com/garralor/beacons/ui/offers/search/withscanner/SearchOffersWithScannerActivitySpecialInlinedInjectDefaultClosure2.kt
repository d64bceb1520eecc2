/*
 * Defers fetching the scanner screen's analytics object from Koin until the function is invoked.
 */
package ua.com.garralor.beacons.ui.offers.search.withscanner

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.beacons.analytics.SearchOffersWithScannerAnalytics

class SearchOffersWithScannerActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<SearchOffersWithScannerAnalytics> {
    /**
     * Looks the type up by class with the captured qualifier and parameters, so Koin's definition
     * for it decides whether a shared or new instance is returned.
     */
    override operator fun invoke(): SearchOffersWithScannerAnalytics =
        callbacks.getKoin().get<SearchOffersWithScannerAnalytics>(
            SearchOffersWithScannerAnalytics::class,
            qualifier,
            function
        )
}
