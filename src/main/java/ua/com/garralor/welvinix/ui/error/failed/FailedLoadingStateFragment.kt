/*
 * Shows a failed-loading screen with a toolbar, a progress bar and an error view, driven by a view
 * model shared with the host activity. setUpView makes the toolbar the activity's action bar and
 * wires the retry and toolbar taps, while setUpObservers binds store name, error and loading flows
 * to the views.
 */
package ua.com.garralor.welvinix.ui.error.failed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbFailedLoadingStateBinding

class FailedLoadingStateFragment :
    BaseFragment<FbFailedLoadingStateBinding>(FbFailedLoadingStateBinding::inflate) {

    companion object {

        fun new() =
            FailedLoadingStateFragment()

    }

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val viewModel: FailedLoadingStateViewModel by activityViewModel()
    private val storeProvider: StoreProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the up-arrow tap never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        // Returns true for every item, not only home.
        return true
    }

    override fun setUpObservers() {
        observe(viewModel.storeNameFlow) {
            binding.toolbarSubTitleTv.text = it
        }

        observe(viewModel.errorFlow, this::showMessage)

        observe(viewModel.loadingFlow) {
            // Exactly one of spinner and error view shows: true shows only the spinner, false only
            // the error view.
            binding.baseProgress.visibility = if (it) View.VISIBLE else View.GONE
            binding.errorView.visibility = if (!it) View.VISIBLE else View.GONE
        }
    }

    override fun setUpView() {
        // This cast throws if the host is not an AppCompatActivity.
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(binding.failedLoadingStateToolBar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.failedLoadingStateToolBar.setOnClickListener {
            storeProvider.goToSetStore(requireContext(), null)
        }
        binding.toolbarTitleTv.text = activity.getString(R.string.free_buses_title)

        binding.errorView.setOnRetry(viewModel::onRetryButtonClicked)
    }
}
