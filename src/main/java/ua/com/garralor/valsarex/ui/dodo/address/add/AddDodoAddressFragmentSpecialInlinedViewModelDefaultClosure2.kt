/*
 * Resolves an AddDodoAddressViewModel through Koin on each invoke. It uses the ViewModelStore of
 * whatever owner ownerProducer returns at that moment, and the fragment's own Koin scope for
 * dependency lookup.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AddDodoAddressFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AddDodoAddressViewModel {

    override fun invoke(): AddDodoAddressViewModel {
        return resolveViewModel(
            AddDodoAddressViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
