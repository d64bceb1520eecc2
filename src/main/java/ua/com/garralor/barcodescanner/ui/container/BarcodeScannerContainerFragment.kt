/*
 * Swaps the onboarding or scanned-products screen into its child container according to the module
 * state exposed by its view model. The state is observed from setUpView, and checkModuleState is
 * called on every resume.
 */
package ua.com.garralor.barcodescanner.ui.container

import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.barcodescanner.R
import ua.com.garralor.barcodescanner.databinding.BsContainerFragmentBinding
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.onboarding.OnboardingFragment
import ua.com.garralor.barcodescanner.ui.product.list.ScannedFragment
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.replace

class BarcodeScannerContainerFragment :
    BaseFragment<BsContainerFragmentBinding>(BsContainerFragmentBinding::inflate) {

    private val viewModel: BarcodeScannerContainerFragmentViewModel by viewModel()

    /**
     * Lazy, so each child fragment is created on first use, and the same instance is reused
     * whenever its state comes back.
     */
    private val onboardingFragment: OnboardingFragment by lazy { newOnboardingFragment() }
    private val scannedFragment: ScannedFragment by lazy { newScannedFragment() }

    companion object {
        fun new() = BarcodeScannerContainerFragment()
    }

    override fun setUpView() {
        viewModel.observeModuleState().observe(this, ::applyModuleState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkModuleState()
    }

    private fun proceedStateChange(state: BarcodeScannerModuleState) {
        // Any other state leaves the current child in place.
        when (state) {
            BarcodeScannerModuleState.ONBOARDING -> replace(onboardingFragment, R.id.barcodeScannerContainer)
            BarcodeScannerModuleState.SCANNED_PRODUCTS -> replace(scannedFragment, R.id.barcodeScannerContainer)

            else -> { /* Do nothing */ }
        }
    }

    private fun newOnboardingFragment() = OnboardingFragment.new()

    private fun newScannedFragment() = ScannedFragment.new()

    private fun applyModuleState(state: BarcodeScannerModuleState?) {
        // A null value is ignored rather than treated as a state.
        if (state != null) proceedStateChange(state)
    }
}
