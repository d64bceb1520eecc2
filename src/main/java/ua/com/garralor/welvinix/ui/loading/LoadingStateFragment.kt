/*
 * Shows a loading screen for the chosen store, driven by a view model shared at activity scope.
 * setUpObservers puts the store name in the toolbar subtitle and toggles the progress bar from the
 * loading flow. setUpView makes the toolbar the activity's action bar, sends taps on it to store
 * selection, and schedules the view model's next check.
 */
package ua.com.garralor.welvinix.ui.loading

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbLoadingStateBinding

class LoadingStateFragment :
    BaseFragment<FbLoadingStateBinding>(FbLoadingStateBinding::inflate) {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * flows.
     */
    private val viewModel: LoadingStateViewModel by activityViewModel()
    private val storeProvider: StoreProvider by inject()

    companion object {
        fun new() = LoadingStateFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Up arrow enabled in setUpView reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Returns true for every item, even unhandled ones.
        return true
    }

    override fun setUpObservers() {
        observe(viewModel.storeNameFlow) {
            binding.toolbarSubTitleTv.text = it
        }
        observe(viewModel.loadingFlow) { isProcess ->
            binding.baseProgress.isVisible = isProcess
        }
    }

    override fun setUpView() {
        // Throws ClassCastException if the host is not an AppCompatActivity.
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(binding.loadingStateToolBar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tapping the toolbar opens store selection
        binding.loadingStateToolBar.setOnClickListener {
            storeProvider.goToSetStore(requireContext(), null)
        }
        binding.toolbarTitleTv.text = activity.getString(R.string.free_buses_title)
        binding.toolbarContainer.visibility = View.VISIBLE

        // The block runs only while the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.scheduleNextCheck()
        }
    }

}
