/*
 * Resolves CheckoutProfileViewModel through Koin from the view-model store of the owner produced
 * by ownerProducer, so that owner's store governs reuse of the instance. Extras come from
 * extrasProducer, with the fragment's default creation extras used whenever the producer is absent
 * or gives null. The key is null, and the fragment's Koin scope is used for resolution.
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
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileViewModel

class CheckoutFragmentSpecialInlinedViewModelDefaultClosure6(
    private val fragment : Fragment, private val qualifier : Qualifier?,
    private val ownerProducer : () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras?)?,
    private val parameters : (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke() : ViewModel =
        resolveViewModel(
            CheckoutProfileViewModel::class, ownerProducer().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier,
            fragment.getKoinScope(), parameters
        )
}
