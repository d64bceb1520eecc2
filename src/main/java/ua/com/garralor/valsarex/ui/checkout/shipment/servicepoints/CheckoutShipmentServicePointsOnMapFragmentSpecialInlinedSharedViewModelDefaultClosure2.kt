package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Builds or fetches CheckoutShipmentServicePointsViewModel in the store of the owner from
 * ownerProducer.
 */
class CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner's store decides sharing: the same store returns the same instance to every
        // caller.
        val store = ownerProducer().viewModelStore
        // Without custom extras the fragment's defaults are used, so arguments and
        // SavedStateHandle still reach the view model.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            CheckoutShipmentServicePointsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
