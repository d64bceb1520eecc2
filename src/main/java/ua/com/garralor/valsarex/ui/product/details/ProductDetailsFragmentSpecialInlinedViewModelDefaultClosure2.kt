/*
 * Resolves ProductViewModel through Koin on each invoke by joining a store owner, creation extras
 * and the fragment's Koin scope into one resolveViewModel call.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ProductDetailsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ProductViewModel {
    override fun invoke(): ProductViewModel {
        // The owner producer runs on every invoke, so the store is whichever owner it yields at
        // that moment; against one store and qualifier the existing ViewModel is handed back
        // instead of a new one.
        val viewModelStore = ownerProducer().viewModelStore
        // Extras come from the producer when one was supplied; a null producer falls back to the
        // fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from this fragment, even when the store belongs to a different
        // owner.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            ProductViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
