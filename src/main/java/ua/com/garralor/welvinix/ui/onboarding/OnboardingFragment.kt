package ua.com.garralor.welvinix.ui.onboarding

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbOnboardingBinding
import ua.com.garralor.welvinix.di.LOCALIZE
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.tortevio.core.ui.localize.Localize

/**
 * The module's first screen: what free buses are; "discover" marks the module as launched and
 * goes on to the routes.
 */
open class OnboardingFragment : BaseFragment<FbOnboardingBinding>(FbOnboardingBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val moduleRepo: ModuleRepo by inject()

    private val navigator: ModuleNavigator<FreeBusesModuleState> by inject()

    override fun setUpView() {
        localize.bindText(binding.titleTv, R.string.free_buses_title)
        localize.bindText(binding.descriptionTv, R.string.free_buses_store_not_chosen_description)
        binding.discoverFreeBusesBtn.setOnClickListener {
            moduleRepo.setModuleLaunched()
            viewLifecycleOwner.lifecycleScope.launch { navigator.proceedToNextState(null) }
        }
    }

    companion object {
        fun new() = OnboardingFragment()
    }
}
