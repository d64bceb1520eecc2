/*
 * Shows the onboarding screen and passes discover button taps to OnboardingViewModel, which
 * decides what happens next. When the view model signals on loginPromptFlow, a confirm dialog
 * appears, and its positive action starts the login flow through AuthProvider. Views and observers
 * are set up after super.onViewCreated, once the binding exists.
 */
package ua.com.garralor.barcodescanner.ui.onboarding

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.barcodescanner.R
import ua.com.garralor.barcodescanner.databinding.BsOnboardingBinding
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.observe

class OnboardingFragment : BaseFragment<BsOnboardingBinding>(
    BsOnboardingBinding::inflate
) {

    companion object {

        fun new() = OnboardingFragment()
    }

    private val viewModel by viewModel<OnboardingViewModel>()
    /**
     * The injected AuthProvider is used here only to start login from the dialog.
     */
    private val authProvider by inject<AuthProvider>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupObservers()
    }

    private fun setupObservers() {

        // Each emission shows a new dialog, and the negative action gets no callback.
        observe(viewModel.loginPromptFlow) {
            requireContext().showConfirmDialog(
                getString(R.string.login_prompt_dialog_title),
                getString(R.string.login_prompt_dialog_message),
                R.string.login_prompt_dialog_positive_action_text,
                { authProvider.start(requireActivity(), null) },
                R.string.login_prompt_dialog_negative_action_text
            )
        }
    }

    private fun setupView() {

        // The tap is only forwarded; the login check runs in the view model.
        binding.discoverScannerBtn.setOnClickListener { viewModel.onDiscoverScannerClick() }
    }

}
