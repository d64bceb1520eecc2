/*
 * Builds ProductOfDayViewModel through Koin's resolveViewModel when invoked. It takes the
 * ViewModelStore from the owner producer, chooses creation extras, and resolves in the fragment's
 * Koin scope with the given qualifier and parameters.
 */
package ua.com.garralor.valsarex.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayViewModel

class HomeFragmentSpecialInlinedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ProductOfDayViewModel {
    override fun invoke(): ProductOfDayViewModel {
        // The view model is kept in this owner's store, so repeated invokes against the same owner
        // and qualifier return the stored instance instead of creating a new one.
        val store = ownerProducer().viewModelStore
        // If extrasProducer is null, the fragment's default creation extras are used; otherwise
        // the producer's result replaces them entirely.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            ProductOfDayViewModel::class,
            store, extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }


}
