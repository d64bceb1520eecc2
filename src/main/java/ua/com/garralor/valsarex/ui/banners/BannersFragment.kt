package ua.com.garralor.valsarex.ui.banners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.observe
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.container.ContainerActivity

/**
 * The home page's banner carousel; a banner's link opens in the shop container, which sends any
 * link it doesn't know outside.
 */
class BannersFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)
    private val viewModel: BannersViewModel by viewModel()

    @Composable
    override fun View() {
        val models by viewModel.modelsFlow.collectAsState()
        Banners(models, hasArrows = requireArguments().getBoolean(KEY_HAS_ARROWS))
    }

    override fun setUpObservers() {
        observe(viewModel.navFlow) { ContainerActivity.start(requireContext(), it.link.toUri()) }
    }

    companion object {
        private const val KEY_HAS_ARROWS = "has_arrows"

        fun new(hasArrows: Boolean) = BannersFragment().apply {
            arguments = bundleOf(KEY_HAS_ARROWS to hasArrows)
        }
    }
}
