/*
 * Drives the phone confirmation-code screen. Every edit of the code field goes to the view model
 * as a CONFIRM validation, and swapButtonState enables the proceed button only for a true CONFIRM
 * state. A 20-second countdown starts when the view is set up. When it finishes, the countdown
 * label hides and the request-new-code label appears. Tapping that label restarts the countdown
 * and asks the view model for a new code.
 */
package ua.com.garralor.profile.ui.edit.phone

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import ua.tortevio.core.ui.R.font
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.extension.applyTypeFace
import ua.com.garralor.common.extension.enableClearableFunctionality
import ua.com.garralor.common.extension.hideKeyboard
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.profile.R.string
import ua.com.garralor.profile.databinding.ProfilePhoneConfirmBinding

internal class PhoneConfirmationFragment :
    BaseEditFragment<ProfilePhoneConfirmBinding>(ProfilePhoneConfirmBinding::inflate) {

    /**
     * Holds the running timer so stopTimer can cancel it; null while none runs.
     */
    private var countdownTimer: CountDownTimer? = null

    private fun startTimer() {
        // Counts 20000 ms down in 1000 ms steps.
        val timer = object : CountDownTimer(TIMER_LENGTH, TIMER_INTERVAL) {
            override fun onFinish() {
                // Callbacks use the nullable _binding with safe calls, so a tick or finish that
                // arrives after the binding is cleared changes nothing.
                _binding?.phoneConfirmRequestCountdownTv?.visibility = View.GONE
                _binding?.phoneConfirmRequestNewTv?.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division gives whole seconds: 14500 ms left shows 14.
                _binding?.phoneConfirmRequestCountdownTv?.text = getString(
                    string.phone_confirm_request_new_code,
                    millisUntilFinished / 1000
                )
            }
        }.also {
            it.start()
        }
        countdownTimer = timer

        // Each start shows the countdown and hides the request link, undoing what onFinish did on
        // the previous run.
        binding.phoneConfirmRequestCountdownTv.visibility = View.VISIBLE
        binding.phoneConfirmRequestNewTv.visibility = View.GONE
    }

    private fun stopTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun restartTimer() {
        // Cancelling first keeps two timers from writing to the same label.
        stopTimer()
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the timer so it stops ticking once the fragment is destroyed.
        stopTimer()
    }

    override fun setupObservers() {
        observe(viewModel.loadingFlow, binding.phoneConfirmNumberProceedBtn::setInProgress)

        // Each emission appends a newline and the number, in the alt_medium typeface, to whatever
        // text the label shows at that moment.
        observe(viewModel.newPhoneFlow) { phone ->
            binding.phoneConfirmNumberDescriptionTv.text = TextUtils.concat(
                binding.phoneConfirmNumberDescriptionTv.text,
                "\n",
                phone.applyTypeFace(font.alt_medium, requireContext()))
        }
    }

    override fun setupView() {
        binding.phoneConfirmCodeEt.setOnTextChangeListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                viewModel.validateNumber(s.toString(), ButtonType.CONFIRM)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //nothing to do
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //nothing to do
            }
        })
        // The clear icon's callback revalidates with the text it receives, the same way the
        // watcher does.
        binding.phoneConfirmCodeEt.enableClearableFunctionality(
            drawable.ic_edit_text_cancel,
            { text: String -> viewModel.validateNumber(text, ButtonType.CONFIRM) }
        )

        binding.phoneConfirmNumberProceedBtn.setOnClickListener {
            activity?.hideKeyboard()

            viewModel.onCodeSendClicked()
        }
        binding.phoneConfirmRequestNewTv.setOnClickListener {
            restartTimer()
            viewModel.requestNewConfirmationCode()
        }

        startTimer()
    }

    override fun swapButtonState(data: Pair<ButtonType, Boolean>) {
        // A state for any other button type disables the button.
        binding.phoneConfirmNumberProceedBtn.isEnabled =
            (data.first == ButtonType.CONFIRM && data.second)
    }

    companion object {
        fun new(): PhoneConfirmationFragment = PhoneConfirmationFragment()

        private const val TIMER_LENGTH = 20000L
        private const val TIMER_INTERVAL = 1000L
    }
}
