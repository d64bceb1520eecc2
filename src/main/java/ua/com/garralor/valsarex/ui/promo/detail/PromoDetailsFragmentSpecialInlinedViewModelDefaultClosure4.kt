/*
 * Resolves a ProductsViewModel through Koin in the view model store of the owner that
 * ownerProducer returns. It uses the fragment's Koin scope and forwards the qualifier and
 * parameters as given.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel

class PromoDetailsFragmentSpecialInlinedViewModelDefaultClosure4(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras?)?,
        private val parameters: (() -> ParametersHolder)?,
) : () -> ProductsViewModel {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ProductsViewModel {
        // The owner producer runs on every invoke, so the owner it returns decides which store the
        // instance lives in and who shares it.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Falls back to the fragment's defaultViewModelCreationExtras when extrasProducer is null
        // or returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        return resolveViewModel(
                ProductsViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters,
        ) as ProductsViewModel
    }

}
