package ua.com.garralor.profile.ui.refresh

import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.profile.databinding.ProfileRefreshBinding

/**
 * The menu's card for a signed-in user whose profile failed to load.
 */
internal class RefreshProfileFragment : BaseFragment<ProfileRefreshBinding>(ProfileRefreshBinding::inflate) {

    private val viewModel: RefreshProfileViewModel by viewModel()

    override fun setUpView() {
        binding.refreshBtn.setOnClickListener { viewModel.refresh() }
    }

    override fun setUpObservers() {
        observe(viewModel.visibleFlow) { binding.root.isVisible = it }
        observe(viewModel.loadingFlow) { loading ->
            binding.progressBar.isVisible = loading
            binding.refreshBtn.isVisible = !loading
        }
        observe(viewModel.errorFlow) { showMessage(it) }
    }

    companion object {
        fun new() = RefreshProfileFragment()
    }
}
