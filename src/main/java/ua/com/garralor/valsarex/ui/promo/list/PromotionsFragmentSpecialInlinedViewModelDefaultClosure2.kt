/*
 * Resolves the PromotionsViewModel through Koin. It stores the instance in the store of the owner
 * from ownerProducer, and uses the fragment's Koin scope together with the given qualifier and
 * parameters.
 */
package ua.com.garralor.valsarex.ui.promo.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PromotionsFragmentSpecialInlinedViewModelDefaultClosure2(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> PromotionsViewModel {
    /**
     * ownerProducer runs on each invoke. When extrasProducer is null, the fragment's
     * defaultViewModelCreationExtras are used.
     */
    override fun invoke(): PromotionsViewModel = resolveViewModel(PromotionsViewModel::class, ownerProducer.invoke().viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
}
