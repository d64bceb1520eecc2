/*
 * Shows an empty-state screen whose toolbar subtitle, title and description are filled from the
 * view model's flow. setUpView makes the toolbar the support action bar with an up arrow. Up
 * presses go to the back dispatcher, a toolbar tap opens store selection, and an animated drawable
 * plays in the image view.
 */
package ua.com.garralor.welvinix.ui.error.empty

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbEmptyStateBinding

class EmptyStateFragment : BaseFragment<FbEmptyStateBinding>(FbEmptyStateBinding::inflate) {

    /**
     * Scoped to the host activity, so fragments of that activity share one instance and its flow.
     */
    private val viewModel: EmptyStateViewModel by activityViewModel()

    private val storeProvider: StoreProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options callback below is not invoked for the up arrow.
        setHasOptionsMenu(true)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> true
    }

    override fun setUpObservers() {
        observe(viewModel.uiFlow) {
            binding.toolbarSubTitleTv.text = it.storeName
            binding.emptyStateTitleTv.text = it.title
            binding.emptyStateDescriptionTv.text = it.desc
        }
    }

    override fun setUpView() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.emptyStateToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            binding.emptyStateToolBar.setOnClickListener {
                storeProvider.goToSetStore(requireContext(), null)
            }

            binding.toolbarTitleTv.text = getString(R.string.free_buses_title)
        }

        runAnimation(R.drawable.img_free_buses_empty_state) {
            binding.emptyStateIv
        }
    }

    companion object {
        fun new() = EmptyStateFragment()
    }
}
