package ua.com.garralor.beacons.ui.offers.detail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Gets OfferDetailsViewModel for the owner through Koin, so repeated calls on the same owner share
 * one instance.
 */
class OfferDetailsActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.getViewModel(
            clazz = OfferDetailsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
