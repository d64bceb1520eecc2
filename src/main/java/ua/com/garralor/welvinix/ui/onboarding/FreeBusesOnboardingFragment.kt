package ua.com.garralor.welvinix.ui.onboarding

import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.OnboardingFragment
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbOnboardingBinding
import ua.com.garralor.welvinix.di.LOCALIZE
import ua.tortevio.core.ui.localize.Localize

/**
 * The free-buses page of the app's welcome onboarding: the module's onboarding texts, with the
 * pager's own start action instead of the module's button.
 */
class FreeBusesOnboardingFragment : OnboardingFragment<FbOnboardingBinding>(FbOnboardingBinding::inflate) {

    private val localize: Localize by inject(LOCALIZE)

    override fun setUpView() {
        localize.bindText(binding.titleTv, R.string.free_buses_title)
        localize.bindText(binding.descriptionTv, R.string.free_buses_store_not_chosen_description)
    }

    override fun providesStartAction() {
        binding.discoverFreeBusesBtn.isVisible = false
    }
}
