/*
 * Resolves ProductsSearchViewModel through Koin on each call, using the owner producer's store,
 * the fragment's Koin scope and the optional qualifier and parameters.
 */
package ua.com.garralor.products.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ProductsSearchFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ProductsSearchViewModel {

    /**
     * Both producers run only when this is called; with no extras producer, the fragment's default
     * creation extras are used, and an instance already in that store is reused rather than
     * created again.
     */
    override fun invoke(): ProductsSearchViewModel {
        // No explicit key: the view model is stored under its default key
        return resolveViewModel(
            ProductsSearchViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
