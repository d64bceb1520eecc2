/*
 * Creates the CheckoutBonusesViewModel through Koin when invoked. It takes the ViewModelStore from
 * ownerProducer and uses the supplied creation extras, or the fragment's defaults if none were
 * given. It then resolves the view model in the fragment's Koin scope with the given qualifier and
 * parameters.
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
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesViewModel

class CheckoutFragmentSpecialInlinedViewModelDefaultClosure8(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val store = ownerProducer().viewModelStore
        // The fragment's default extras are used only when no extras producer was passed; if a
        // producer exists, it is always called.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            CheckoutBonusesViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
