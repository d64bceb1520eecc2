/*
 * Obtains CartSplitViewModel through Koin, stored in the view-model store of the owner given by
 * ownerProducer, so the choice of owner controls which instance is shared. When extrasProducer is
 * null or returns null, the fragment's default creation extras are used instead. The key passed is
 * null, and resolution runs in the fragment's Koin scope.
 */
package ua.com.garralor.valsarex.ui.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel

class CheckoutFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment : Fragment, private val qualifier : Qualifier?,
    private val ownerProducer : () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras?)?,
    private val parameters : (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke() : ViewModel =
        resolveViewModel(
            CartSplitViewModel::class, ownerProducer().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier,
            fragment.getKoinScope(), parameters
        )
}
