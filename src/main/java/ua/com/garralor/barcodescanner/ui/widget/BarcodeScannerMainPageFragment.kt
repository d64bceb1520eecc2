/*
 * Turns module states into navigation for the scanner widget. It shares a view model scoped to the
 * hosting activity. Each resume asks that view model to re-read the navigator's current state.
 * Listener pushes also feed the same LiveData. Each non-null state then either swaps the nested
 * content or opens the scanned products activity.
 */
package ua.com.garralor.barcodescanner.ui.widget

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.barcodescanner.R
import ua.com.garralor.barcodescanner.databinding.BsMainPageBinding
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.container.BarcodeScannerContainerActivity
import ua.com.garralor.barcodescanner.ui.onboarding.OnboardingFragment
import ua.com.garralor.barcodescanner.ui.scanner.ScannerFragment
import ua.com.garralor.common.client.mainpage.ViewBindingMainPageFragment
import ua.com.garralor.common.extension.replace

class BarcodeScannerMainPageFragment : ViewBindingMainPageFragment<BsMainPageBinding>(BsMainPageBinding::inflate){

    companion object {
        fun new(): BarcodeScannerMainPageFragment {
            return BarcodeScannerMainPageFragment()
        }
    }

    private val viewModel: BarcodeScannerWidgetFragmentViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // The view model reads the state on an IO thread, waits 200 ms and then posts it.
        // Returning to this screen, for example from the scanned products activity, therefore
        // re-applies the navigator's current state.
        viewModel.checkWidgetState()
    }

    override fun setUpView() {
        // Uses the fragment itself as the lifecycle owner, so updates are delivered only while the
        // fragment is at least started.
        viewModel.observeStateChange().observe(this) {
            // LiveData values of a nullable type can arrive as null, and they are ignored rather
            // than treated as a state.
            if (it == null) return@observe
            proceedStateChange(it)
        }
    }

    //region Navigation
    private fun proceedStateChange(newState: BarcodeScannerModuleState) {
        when(newState) {
            // UNAUTHORIZED leaves the current content unchanged.
            BarcodeScannerModuleState.UNAUTHORIZED -> {

            }
            BarcodeScannerModuleState.ONBOARDING -> {
                replace(OnboardingFragment.new(), R.id.barcodeScannerWidget)
            }
            BarcodeScannerModuleState.SCANNED_PRODUCTS -> {
                // Opens a separate activity instead of replacing the nested content, so this page
                // stays underneath it.
                BarcodeScannerContainerActivity.start(requireContext())
            }
            // STOP also shows the scanner, while the host activity finishes itself on the same
            // state.
            BarcodeScannerModuleState.SCANNER, BarcodeScannerModuleState.STOP -> {
                replace(ScannerFragment.new(), R.id.barcodeScannerWidget)
            }
        }
    }
    //endregion
}
