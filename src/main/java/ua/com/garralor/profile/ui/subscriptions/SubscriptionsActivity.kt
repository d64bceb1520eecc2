/*
 * Shows the user's subscription groups in a sectioned list and lets them be toggled and saved. Row
 * clicks go through the adapter's handler to the view model's updateSubscriptionStatus, and the
 * save button calls updateSubscriptions. The view model is added as a lifecycle observer. Its
 * subscriptions, loading flow and error state are combined, so the list is shown and refreshed
 * only when neither loading nor error holds. A separate save-info stream shows or hides the save
 * container with a transition.
 */
package ua.com.garralor.profile.ui.subscriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.combineLatest
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileSubsBinding
import ua.com.garralor.profile.ui.beginSaveButtonTransition

internal class SubscriptionsActivity : BaseActivity<ProfileSubsBinding>(ProfileSubsBinding::inflate) {

    private val viewModel: SubscriptionsViewModel by viewModel()
    /**
     * The lambda reads viewModel only when a row is clicked, so creating the adapter during
     * construction does not resolve the lazily delegated view model early.
     */
    private val subscriptionsAdapter: SubscriptionsAdapter = SubscriptionsAdapter(clickHandler = { code, isActive ->
        viewModel.updateSubscriptionStatus(code, isActive)
    })
    private fun changeSaveViewState(isChanged: Boolean) {
        beginSaveButtonTransition(binding.subscriptionsContentContainer, isChanged)
        binding.saveSubscriptionsContainer.isVisible = isChanged
    }

    private fun setupAdditionalNotificationSettings() {}

    private fun setupObservers() {
        lifecycle.addObserver(viewModel)
        // Null emissions are skipped, so the save container keeps its last state until a real
        // value arrives.
        viewModel.observeSaveInfo().observe(this@SubscriptionsActivity) { isChanged ->
            isChanged?.let(::changeSaveViewState)
        }
        observe(viewModel.messageFlow) { showMessage(it) }
        combineLatest(
                viewModel.observeSubscriptions(),
                viewModel.loadingFlow.asLiveData(),
                viewModel.observeErrorState()
        ).observe(this@SubscriptionsActivity) { (subscriptionsList, isLoading, isError) ->
            binding.run {
                errorView.isVisible = isError
                loadingView.isVisible = isLoading
                // For example, loading true and error false shows only the loading view and leaves
                // the adapter's old list untouched; only false and false shows the list and pushes
                // the new groups.
                val isContentVisible = !isLoading && !isError
                subscriptionsRv.isVisible = isContentVisible
                additionalNotificationSettingsLl.isVisible = isContentVisible
                if (isContentVisible) {
                    subscriptionsAdapter.updateList(subscriptionsList)
                }
            }
        }
    }

    private fun setupView() {
        setupAdditionalNotificationSettings()
        binding.run {
            saveSubscriptionsButton.setOnClickListener { viewModel.updateSubscriptions() }
            subscriptionsRv.run {
                layoutManager = LinearLayoutManager(context)
                adapter = subscriptionsAdapter
                setHasFixedSize(true)
            }
            errorView.onRetry = viewModel::retry
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.id.subscriptionsToolbar) { setDisplayHomeAsUpEnabled(true) }
        setupView()
        setupObservers()
    }

    companion object {

        /**
         * Inside this function, the two-argument call resolves to the platform Intent constructor,
         * not to this function itself.
         */
        fun Intent(ctx: Context): Intent = Intent(ctx, SubscriptionsActivity::class.java)
    }
}
