/*
 * Looks up ProductActionsViewModel through Koin each time it is invoked, drawing the store from a
 * caller-given owner, the extras from an optional producer and the definitions from the fragment's
 * Koin scope.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsViewModel

internal class ProductDetailsFragmentSpecialInlinedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ProductActionsViewModel {
    override fun invoke(): ProductActionsViewModel {
        // Calling ownerProducer here, not at construction, means the store is picked when the
        // ViewModel is first needed; resolving again against that store and qualifier reuses the
        // stored ViewModel.
        val viewModelStore = ownerProducer().viewModelStore
        // A supplied extras producer takes priority; only when it is null does the fragment's
        // default creation extras fill in.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Definitions are looked up in this fragment's scope regardless of which owner provides
        // the store.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            ProductActionsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
