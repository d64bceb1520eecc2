/*
 * Implements a Koin lazy view-model producer for AddDodoAddressViewModel. On each invoke it
 * gathers the store from ownerProducer, creation extras, and the fragment's Koin scope, then
 * resolves the view model with the given qualifier and parameters.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class AddressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> AddDodoAddressViewModel {
    override fun invoke(): AddDodoAddressViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // If no extras producer was given, the fragment's default creation extras are used
        // instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            AddDodoAddressViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
