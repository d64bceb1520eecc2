package ua.com.garralor.valsarex.ui.mainpage

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McMainPageBinding
import ua.com.garralor.valsarex.ui.container.OnProductEvent
import ua.com.garralor.valsarex.ui.container.tryNavigate
import ua.com.garralor.common.client.mainpage.MainPageFragment as CommonMainPageFragment

/**
 * A main tab (home, search or cart) of the shop: the mc_main_page graph started at the tab's
 * destination; what leads further opens the shop container.
 */
class MainPageFragment : CommonMainPageFragment<McMainPageBinding>(McMainPageBinding::inflate) {

    private val onProductEvent: OnProductEvent by inject()

    private val navController
        get() = (childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // The tab's destination starts the graph, so Back at the tab's root leaves the shop.
            navController.setGraph(
                navController.navInflater.inflate(R.navigation.mc_main_page)
                    .also { it.setStartDestination(requireArguments().getInt(KEY_DESTINATION_ID)) },
                null,
            )
        }
        onProductEvent.observe(viewLifecycleOwner, requireActivity(), view, navController::tryNavigate)
    }

    override fun navigateUp() = navController.navigateUp()

    companion object {
        private const val KEY_DESTINATION_ID = "destination_id"

        fun new(@IdRes dstId: Int) = MainPageFragment().apply {
            arguments = bundleOf(KEY_DESTINATION_ID to dstId)
        }
    }
}
