/*
 * Produces the scanner screen's view model through Koin, bound to the given activity as its owner.
 */
package ua.com.garralor.beacons.ui.offers.search.withscanner

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchOffersWithScannerActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<SearchOffersWithScannerViewModel> {
    /**
     * Scoped to the activity's ViewModelStore, so repeated calls return the retained instance
     * instead of building a new one.
     */
    override operator fun invoke(): SearchOffersWithScannerViewModel =
        owner.getViewModel<SearchOffersWithScannerViewModel>(qualifier = qualifier, parameters = function)
}
