/*
 * Runs a login screen where the user confirms a phone number with a code. The phone number comes
 * from the fragment arguments and is given to the view model when it is created. Any code text
 * returned by awaitSms is forwarded to the view model. Each emitted state is drawn into the code
 * field and the confirm button. When the view model signals success, this screen is popped and the
 * QR enter screen replaces it.
 */
package ua.com.garralor.sws.ui.login.sms

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.sms.awaitSms
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.GoToAction
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize as localizeBinders
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.core.ext.ActivityResultLauncherExt
import ua.com.garralor.core.ext.registerForActivityResult
import ua.com.garralor.sws.R
import ua.com.garralor.sws.databinding.SwsLoginSmsBinding
import ua.com.garralor.sws.di.LOCALIZE
import ua.com.garralor.sws.ui.enter.QrEnterFragment

class LoginSmsFragment : BaseFragment<SwsLoginSmsBinding>(
    SwsLoginSmsBinding::inflate
), LocalizeOwner {

    companion object {
        /**
         * Stores the phone under the "phone" key that the phone getter reads, so instances need to
         * be created through this factory.
         */
        fun new(phone: String) = LoginSmsFragment().apply {
            arguments = bundleOf("phone" to phone)
        }
    }

    /**
     * Throws if the argument is missing, and `!!` fails if the stored value is null.
     */
    private val phone: String get() = requireArguments().getString("phone")!!

    /**
     * The lambda runs when the view model is first created, so phone is read from the arguments
     * only at that point.
     */
    private val viewModel by viewModel<LoginSmsViewModel>(
        parameters = { parametersOf(phone) }
    )

    override val localize: Localize by inject(LOCALIZE)

    private val activityResultLauncher: ActivityResultLauncherExt = registerForActivityResult()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupObservers()

        // The wait is tied to the view lifecycle, and a null result is ignored.
        viewLifecycleScope.launch {
            awaitSms(requireActivity(), activityResultLauncher)?.also {
                viewModel.onMessageReceived(it)
            }
        }
    }

    private fun setupObservers() {
        observe(viewModel.stateFlow) { state ->
            state?.let { setState(it) }
        }
        observe(viewModel.goToEnterQrLiveData) {
            // Popping before replacing keeps this screen off the back stack, so Back from the QR
            // screen does not return here.
            parentFragmentManager.popBackStack()
            goTo(
                QrEnterFragment.new(),
                GoToAction.Replace,
            )
        }
        observe(viewModel.messageLiveData, this::showMessage)
    }

    private fun setupView() {
        localizeBinders { binder ->
            binding.appbar.apply {
                setUp(
                    localize(R.string.sws_login_title),
                    CommonR.drawable.common_back_home,
                    parentFragmentManager::popBackStack,
                )
            }

            binder.bindText(binding.titleTv, R.string.sws_login_get_the_key)
            binder.bindText(binding.smsHintTv, R.string.sws_login_sms_hint)
            binder.bindText(binding.confirmBtn, R.string.sws_login_confirm)
        }
    }

    private fun setState(state: StateUiModel) {
        // Skips rebinding when the model equals the one already applied, which keeps user edits
        // from being overwritten.
        state.code.setTo(binding.smsConfirmView, binding.smsErrorTv, state)
        binding.confirmBtn.apply {
            setInProgress(state.isSending)
            // The click listener is reassigned on every state, so it always calls the latest send,
            // and a null send makes the tap do nothing.
            setOnClickListener {
                state.send?.invoke()
            }
        }
    }
}

private fun TextFieldUiModel.setTo(otpView: OtpTextView, errorTv: TextView, stateContainer: StateUiModel) {
    // The view's tag holds the last applied model, so an unchanged model is not bound again
    if (this == otpView.tag) {
        return
    }

    otpView.tag = this

    if (!TextUtils.equals(otpView.otp, text)) {
        // The old listener is removed before the text is set in code, so the previous model is not
        // notified of this update.
        otpView.setOtpListener(null)
        otpView.setOTP(text)
    }

    // Each edit reports the current code, with null passed as "", and a completed code triggers
    // the same send action as the button.
    otpView.setOtpListener(object : OTPListener {
        override fun onInteractionListener() {
            this@setTo.onChanged(otpView.otp ?: "")
        }

        override fun onOTPComplete(otp: String) {
            stateContainer.send?.invoke()
        }
    })

    otpView.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            onFocusLost()
        }
    }

    // A null or empty error clears any error state, and any other value shows it.
    if (!error.isNullOrEmpty()) {
        otpView.showError()
    } else {
        otpView.resetState()
    }

    errorTv.setTextOrHide(error)
}
