/*
 * Produces an OrderViewModel through Koin on each invoke. It first asks ownerProducer for the
 * store owner and takes that owner's viewModelStore. It then resolves the model against the
 * fragment's Koin scope, using the given qualifier and parameter supplier.
 */
package ua.com.garralor.valsarex.ui.order.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class OrderFragmentSpecialInlinedViewModelDefaultClosure2(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    public override fun invoke(): ViewModel = resolveViewModel(
        OrderViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = thisViewModel.getKoinScope(),
        parameters = parameters
    )
}
