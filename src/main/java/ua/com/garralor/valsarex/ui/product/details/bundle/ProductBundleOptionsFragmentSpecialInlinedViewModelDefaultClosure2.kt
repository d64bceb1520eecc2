/*
 * Resolves ProductBundleOptionsViewModel through Koin against the view model store of whatever
 * owner ownerProducer returns, so calls that share a store get the instance already kept there
 * instead of a new one.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ProductBundleOptionsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ProductBundleOptionsViewModel {

    override fun invoke(): ProductBundleOptionsViewModel {

        // The owner is fetched anew on every call, so its store decides which cached instance is
        // used.
        val currentViewModelStore = ownerProducer.invoke().viewModelStore
        // default extras are only read when the producer gives none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Definitions come from the fragment's Koin scope even when the store belongs to another
        // owner.
        val currentScope = fragment.getKoinScope()
        // A null key lets the provider use its default key for the class, giving one instance per
        // store.
        return resolveViewModel(
            ProductBundleOptionsViewModel::class,
            currentViewModelStore,
            null,
            extras,
            qualifier,
            currentScope,
            parameters,
        )
    }
}
