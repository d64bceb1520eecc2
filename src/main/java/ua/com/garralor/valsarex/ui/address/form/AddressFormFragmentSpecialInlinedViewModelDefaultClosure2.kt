/*
 * Obtains AddressFormViewModel through Koin, placing it in the view model store of whatever owner
 * ownerProducer returns at call time, resolved in the fragment's Koin scope with the stored
 * qualifier and parameters.
 */
package ua.com.garralor.valsarex.ui.address.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AddressFormFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> AddressFormViewModel {

    override fun invoke(): AddressFormViewModel = resolveViewModel(
            AddressFormViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )

}
