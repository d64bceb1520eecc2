/*
 * Reuses the common onboarding fragment with this module's BsOnboardingBinding, and uses its start
 * action hook to hide the discover scanner button.
 */
package ua.com.garralor.barcodescanner.ui.onboarding

import android.view.View
import ua.com.garralor.barcodescanner.databinding.BsOnboardingBinding

class BarcodeScannerOnboardingFragment :
    ua.com.garralor.common.client.OnboardingFragment<BsOnboardingBinding>(BsOnboardingBinding::inflate) {

    companion object {

        fun new() = BarcodeScannerOnboardingFragment()
    }

    override fun providesStartAction() {
        binding.discoverScannerBtn.visibility = View.GONE
    }
}
