/*
 * Resolves CheckoutSharedViewModel via Koin into the view-model store of the owner returned by
 * ownerProducer, so every caller given the same owner gets the same store. Creation extras are
 * taken from extrasProducer, or from the fragment's defaults when that producer is missing or
 * returns null. A null key is passed, and the fragment's Koin scope supplies dependencies.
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
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel

class CheckoutFragmentSpecialInlinedViewModelDefaultClosure4(
    private val fragment : Fragment, private val qualifier : Qualifier?,
    private val ownerProducer : () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras?)?,
    private val parameters : (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke() : ViewModel =
        resolveViewModel(
            CheckoutSharedViewModel::class, ownerProducer().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier,
            fragment.getKoinScope(), parameters
        )
}
