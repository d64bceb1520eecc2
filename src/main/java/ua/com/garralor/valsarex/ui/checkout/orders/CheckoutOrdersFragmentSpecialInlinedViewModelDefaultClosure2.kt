/*
 * When called, supplies the CheckoutOrdersViewModel, so it can act as the factory lambda of a lazy
 * view-model delegate. Each call takes the ViewModelStore from the owner that ownerProducer
 * returns. It uses the given creation extras, or the fragment's defaults when extrasProducer is
 * null, and it passes the qualifier and parameters on unchanged.
 */
package ua.com.garralor.valsarex.ui.checkout.orders

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the fragment's CheckoutOrdersViewModel through the fragment's Koin scope.
class CheckoutOrdersFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return resolveViewModel(
            CheckoutOrdersViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }

}
