/*
 * Fetches NotificationsViewModel through Koin from the store of whichever owner the from supplier
 * yields. Any fragment that gets the same owner therefore shares one instance.
 */
package ua.com.garralor.beacons.ui.offers.container

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.beacons.ui.offers.tab.notifications.NotificationsViewModel

class OffersContainerFragmentSpecialInlinedSharedViewModelDefaultClosure8(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The qualifier and parameters are forwarded as given. The result is typed only as
        // ViewModel, so the concrete class is fixed here rather than by the caller.
        return fragment.getSharedViewModel(NotificationsViewModel::class, qualifier, from, parameters)
    }
}
