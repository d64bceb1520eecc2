/*
 * Obtains ProductAttributesViewModel from Koin whenever invoked, feeding resolveViewModel a store
 * taken from the given owner, extras from the optional producer or the fragment, and the
 * fragment's scope.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

import ua.com.garralor.valsarex.ui.product.details.attributes.ProductAttributesViewModel

class ProductDetailsFragmentSpecialInlinedViewModelDefaultClosure6(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ProductAttributesViewModel {
    override fun invoke(): ProductAttributesViewModel {
        // The owner is asked for its store at call time; because ViewModels live in that store,
        // two resolutions against the same owner and qualifier end with one shared instance.
        val viewModelStore = ownerProducer().viewModelStore
        // When extrasProducer is null the fragment's default creation extras are passed; otherwise
        // the producer's result is used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope is tied to this fragment, independent of the owner whose store holds the
        // ViewModel.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            ProductAttributesViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
