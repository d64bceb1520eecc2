/*
 * Obtains the OfferDetailsViewModel for the given activity through Koin's getViewModel, passing
 * qualifier and parameters through and returning it typed as the ViewModel base class.
 */
package ua.com.garralor.beacons.ui.offers.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OfferDetailsActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    /**
     * Because the model is tied to the activity as its owner, repeated calls for the same activity
     * return the existing instance.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel<OfferDetailsViewModel>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
