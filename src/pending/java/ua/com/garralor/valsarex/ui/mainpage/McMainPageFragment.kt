/*
 * Hosts a nested navigation graph inside a main-page fragment. Once the view exists, it binds
 * product UI events to the child navigation controller and then sets the start destination. Each
 * resume logs an analytics event, and navigateUp goes through the same controller.
 */
package ua.com.garralor.valsarex.ui.mainpage

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.mainpage.MainPageFragment
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.databinding.McMainPageBinding
import ua.com.garralor.valsarex.ui.container.OnProductEventUi

internal class McMainPageFragment : MainPageFragment<McMainPageBinding>(
        binder = McMainPageBinding::inflate
) {

    companion object {

        fun new() = McMainPageFragment()
    }

    private val viewModel: McMainPageViewModel by viewModel()
    private val analytics: McAnalytics by inject()
    private val onProductEventUi: OnProductEventUi by inject()

    /**
     * The controller is looked up again on every access, and the cast throws unless the child with
     * this id is a NavHostFragment.
     */
    private val navController
        get() = (childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because the observer call uses requireView() and viewLifecycleOwner,
        // which need the created view.
        setUpObservers()
        navController.setMainStartDestination(R.id.main)
    }

    private fun setUpObservers() {
        onProductEventUi.observe(viewLifecycleOwner, requireActivity(), requireView(), navController)
    }

    override fun onResume() {
        super.onResume()
        analytics.logEnterValsarex()
    }

    override fun navigateUp() = navController.navigateUp()
}
