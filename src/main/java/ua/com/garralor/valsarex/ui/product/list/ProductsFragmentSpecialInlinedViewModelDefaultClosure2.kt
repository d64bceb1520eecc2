/*
 * Resolves ProductsViewModel through Koin on invoke and keeps it in the view-model store of
 * whichever owner ownerProducer returns, so that owner decides how widely the instance is shared.
 * Creation extras come from extrasProducer when one is given, otherwise from the fragment's
 * defaults, and the dependencies are resolved from the fragment's own Koin scope.
 */
package ua.com.garralor.valsarex.ui.product.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ProductsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ProductsViewModel {
    override fun invoke(): ProductsViewModel {
        return resolveViewModel(
            vmClass = ProductsViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
