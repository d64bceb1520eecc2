/*
 * Shows the free-buses widget on the main page by putting a child fragment into
 * R.id.freeBusesWidget that matches the module state the view model emits. The fragment starts
 * observing the view model's stateFlow when the view is set up. On every resume it asks the view
 * model to read the navigator's state again, so the widget catches up after the user comes back
 * from another screen. The map and route-details states open the container activity instead of
 * changing the widget.
 */
package ua.com.garralor.welvinix.ui.mainpage

import android.content.Context
import android.os.Bundle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.mainpage.ViewBindingMainPageFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbMainPageBinding
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.container.FreeBusesContainerActivity
import ua.com.garralor.welvinix.ui.error.empty.EmptyStateFragment
import ua.com.garralor.welvinix.ui.error.failed.FailedLoadingStateFragment
import ua.com.garralor.welvinix.ui.loading.LoadingStateFragment
import ua.com.garralor.welvinix.ui.onboarding.OnboardingFragment
import ua.com.garralor.welvinix.ui.route.list.RoutesFragment

class FreeBusesMainPageFragment : ViewBindingMainPageFragment<FbMainPageBinding>(
    FbMainPageBinding::inflate
) {

    companion object {
        fun new(): FreeBusesMainPageFragment {
            return FreeBusesMainPageFragment()
        }
    }

    private val viewModel: FreeBusesMainPageViewModel by viewModel()
    private val unauthorizedFlowAction: (Context) -> Unit by inject()
    private val navigator: ModuleNavigator<FreeBusesModuleState> by inject()
    /**
     * Built once and reused for every ROUTES_IN_LIST state, while every other state creates a new
     * fragment each time it is shown.
     */
    private val routesFragment by lazy { RoutesFragment.new() }

    private fun proceedStateChange(state: FreeBusesModuleState) {
        when (state) {
            FreeBusesModuleState.UNAUTHORIZED -> {
                // The advance to the next state is launched without waiting for it, then the
                // injected action runs and onboarding is shown straight away.
                viewModel.proceedToNextState()
                unauthorizedFlowAction.invoke(requireContext())
                replace(OnboardingFragment.new(), R.id.freeBusesWidget)
            }
            FreeBusesModuleState.ONBOARDING -> replace(
                OnboardingFragment.new(),
                R.id.freeBusesWidget
            )
            // Nothing is replaced here, so the widget keeps its current child. Reading the state
            // again does not loop on itself, because a StateFlow does not emit a value equal to
            // the one it already holds.
            FreeBusesModuleState.STORE_NOT_CHOSEN -> viewModel.checkWidgetState()
            FreeBusesModuleState.STORE_WITHOUT_FREE_BUSES -> replace(
                EmptyStateFragment.new(),
                R.id.freeBusesWidget
            )
            FreeBusesModuleState.CONTENT_IS_LOADING -> replace(
                LoadingStateFragment.new(),
                R.id.freeBusesWidget
            )
            FreeBusesModuleState.FAILED_TO_LOAD_CONTENT -> replace(
                FailedLoadingStateFragment.new(),
                R.id.freeBusesWidget
            )
            FreeBusesModuleState.ROUTES_IN_LIST -> replace(
                routesFragment,
                R.id.freeBusesWidget
            )
            // requireContext throws if the fragment is not attached when this state arrives.
            FreeBusesModuleState.ROUTES_ON_MAP -> FreeBusesContainerActivity.start(requireContext())
            FreeBusesModuleState.ROUTE_DETAILS -> FreeBusesContainerActivity.start(requireContext())
            // stopped, signing in, a route's map: nothing in the widget changes
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // This runs after setUpView has attached the observer, so the state that is read is
        // delivered to proceedStateChange.
        viewModel.checkWidgetState()
    }

    override fun setUpView() {
        // The flow starts with null until the first state is known
        observe(viewModel.stateFlow) {
            it?.let { proceedStateChange(it) }
        }
    }
}
