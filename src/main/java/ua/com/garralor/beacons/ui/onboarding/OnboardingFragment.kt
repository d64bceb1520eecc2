/*
 * Shows the onboarding screen, binds localized texts and an image, and forwards discover-offers
 * clicks to OnboardingViewModel. The view model replies through dataPromptLiveData with an
 * OnboardingAction, and proceedNavigation turns that into the next view-model call:
 * onDataSatisfied, the unauthorized flow or store selection.
 */
package ua.com.garralor.beacons.ui.onboarding

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsOnboardingBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.ui.onboarding.OnboardingViewModel.Companion.OnboardingAction
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

class OnboardingFragment : BaseFragment<BeaconsOnboardingBinding>(BeaconsOnboardingBinding::inflate),
    LocalizeOwner {
    companion object {
        fun new() = OnboardingFragment()
    }

    /**
     * Koin's viewModel delegate creates the view model lazily on first access, here the click
     * listener or observer setup.
     */
    private val viewModel by viewModel<OnboardingViewModel>()

    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        // Observers are registered after the views are set up, so any action delivered then finds
        // the bound views.
        setupObservers()
    }

    private fun setupView() {
        localize { binder ->
            binder.bindText(binding.titleTv, R.string.onboarding_title)
            binder.bindText(binding.descriptionTv, R.string.onboarding_description)
            binder.bindText(binding.discoverOffersBtn, R.string.discover_offers)
        }

        binding.discoverOffersBtn.setOnClickListener {
            viewModel.onDiscoverOffersClicked()
        }

        binding.onboardingIv.setImageRes(R.drawable.img_onboarding)
    }

    private fun setupObservers() {
        // Null actions are skipped, so only a concrete OnboardingAction leads anywhere.
        observe(viewModel.dataPromptLiveData) { action ->
            action?.let { proceedNavigation(it) }
        }
    }

    private fun proceedNavigation(action: OnboardingAction) {
        // Action values other than the three listed are ignored.
        when (action) {
            OnboardingAction.OK -> viewModel.onDataSatisfied()
            // requireActivity throws if the fragment is no longer attached when the action
            // arrives.
            OnboardingAction.UNAUTHORIZED -> viewModel.proceedUnauthorizedFlow(requireActivity())
            // If the context is null, the store-selection step is dropped without notice.
            OnboardingAction.NO_STORE -> context?.let { viewModel.proceedStoreSelectionFlow(it) }
            else -> {}
        }
    }
}
