/*
 * Fetches OffersInCartViewModel through Koin's shared view model lookup, with the store owner
 * supplied by from, so the instance lives in that owner's store rather than the fragment's;
 * callers receive it typed as ViewModel.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OffersInCartViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val  from: () -> ViewModelStoreOwner,
        private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> by {
    fragment.getSharedViewModel(OffersInCartViewModel::class, qualifier, from, parameters)
}
