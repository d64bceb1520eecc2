package ua.com.garralor.welvinix.ui.container

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.replace
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbContainerFragmentBinding
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.ModuleStateChangeListener
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsFragment

/**
 * Shows the screen of the module's state in the container activity: a route's details (its
 * schedule). The route maps have no screen here.
 */
class FreeBusesContainerFragment :
    BaseFragment<FbContainerFragmentBinding>(FbContainerFragmentBinding::inflate),
    ModuleStateChangeListener<FreeBusesModuleState> {

    private val navigator: ModuleNavigator<FreeBusesModuleState> by inject()

    override fun setUpView() {
        navigator.addNavigationListener(this)
        viewLifecycleOwner.lifecycleScope.launch { navigator.getCurrentState()?.let(::onStateChanged) }
    }

    override fun onDestroyView() {
        navigator.removeNavigationListener(this)
        super.onDestroyView()
    }

    override fun onStateChanged(newState: FreeBusesModuleState) {
        if (newState == FreeBusesModuleState.ROUTE_DETAILS && childFragmentManager.findFragmentById(R.id.freeBusesContainer) == null) {
            replace(RouteDetailsFragment.new(), R.id.freeBusesContainer)
        }
    }

    companion object {
        fun new() = FreeBusesContainerFragment()
    }
}
