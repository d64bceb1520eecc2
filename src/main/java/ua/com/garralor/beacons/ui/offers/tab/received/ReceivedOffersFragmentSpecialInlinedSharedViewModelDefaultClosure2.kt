package ua.com.garralor.beacons.ui.offers.tab.received

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Obtains a ReceivedOffersViewModel through Koin's getSharedViewModel. The from supplier picks the
 * owning store, for example the host activity given by the companion default closure. Fragments
 * resolving from the same owner get the same instance. The qualifier and parameter supplier are
 * optional and passed through.
 */
class ReceivedOffersFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<ReceivedOffersViewModel>(0), Function0<ReceivedOffersViewModel> {

    override fun invoke(): ReceivedOffersViewModel {
        return fragment.getSharedViewModel(
            clazz = ReceivedOffersViewModel::class,
            qualifier = qualifier,
            from = from,
            parameters = parameters
        )
    }
}
