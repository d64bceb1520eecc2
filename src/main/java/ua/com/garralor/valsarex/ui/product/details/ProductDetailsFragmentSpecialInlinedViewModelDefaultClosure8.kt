/*
 * Resolves CategoryNavViewModel via Koin on each invoke, pairing a store from the supplied owner
 * with creation extras and the fragment's own Koin scope for definition lookup.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel

class ProductDetailsFragmentSpecialInlinedViewModelDefaultClosure8(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> CategoryNavViewModel {
    override fun invoke(): CategoryNavViewModel {
        // The owner producer may yield an owner other than this fragment, in which case the
        // ViewModel lives in that owner's store and is reused by every resolution against it with
        // the same qualifier.
        val viewModelStore = ownerProducer().viewModelStore
        // The producer's extras are used when it exists; a null producer means the fragment's
        // default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Even with a foreign store owner, lookup happens in the fragment's Koin scope.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            CategoryNavViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
