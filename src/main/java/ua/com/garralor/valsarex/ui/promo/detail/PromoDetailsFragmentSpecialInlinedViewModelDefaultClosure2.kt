/*
 * Resolves PromoDetailsViewModel through Koin. The view model is held in the store of whatever
 * owner ownerProducer returns, and it is resolved in the fragment's Koin scope. Because the owner
 * is fetched on each call, that owner decides which store holds the view model and how long it
 * lives.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PromoDetailsFragmentSpecialInlinedViewModelDefaultClosure2(
        private val koinFragmentInstance: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras?)?,
        private val parameters: (() -> ParametersHolder)?,
) : () -> PromoDetailsViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PromoDetailsViewModel = resolveViewModel(
        PromoDetailsViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: koinFragmentInstance.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = koinFragmentInstance.getKoinScope(),
        parameters = parameters
    ) as PromoDetailsViewModel
}
