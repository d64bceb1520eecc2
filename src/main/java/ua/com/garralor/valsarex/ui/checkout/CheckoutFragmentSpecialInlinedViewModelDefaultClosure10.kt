/*
 * Obtains CheckoutViewModel through Koin from the view-model store of whatever owner ownerProducer
 * returns, so that owner's store decides which instance is reused. Creation extras come from
 * extrasProducer, falling back to the fragment's defaults when it is absent or yields null. The
 * key is null and the lookup uses the fragment's Koin scope.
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

class CheckoutFragmentSpecialInlinedViewModelDefaultClosure10(
    private val fragment : Fragment, private val qualifier : Qualifier?,
    private val ownerProducer : () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras?)?,
    private val parameters : (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke() : ViewModel =
        resolveViewModel(
            CheckoutViewModel::class, ownerProducer().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier,
            fragment.getKoinScope(), parameters
        )
}
