/*
 * Shows the phone-entry step. Each text change re-validates the field as an ENTER value, and the
 * send button is enabled only for an ENTER pair whose flag is true. The button's progress display
 * follows loadingFlow. A click hides the keyboard and then submits the number the view model
 * already holds.
 */
package ua.com.garralor.profile.ui.edit.phone

import android.text.Editable
import android.text.TextWatcher
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.enableClearableFunctionality
import ua.com.garralor.common.extension.hideKeyboard
import ua.com.garralor.common.extension.observe
import ua.com.garralor.profile.databinding.ProfilePhoneEnterBinding

class PhoneEnterFragment :
    BaseEditFragment<ProfilePhoneEnterBinding>(ProfilePhoneEnterBinding::inflate) {

    companion object {
        fun new() = PhoneEnterFragment()
    }

    override fun setupObservers() {
        observe(viewModel.loadingFlow, binding.phoneSendNumber::setInProgress)
    }

    override fun setupView() {
        binding.phoneEditEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // nth
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // nth
            }

            override fun afterTextChanged(s: Editable) {
                // Reads rawText from the field instead of the Editable passed in.
                viewModel.validateNumber(binding.phoneEditEt.rawText, ButtonType.ENTER)
            }

        })
        binding.phoneEditEt.enableClearableFunctionality(R.drawable.ic_edit_text_cancel)
        binding.phoneSendNumber.setOnClickListener {
            // activity is null when the fragment is detached, and the keyboard step is then
            // skipped.
            activity?.let { hideKeyboard(it) }
            viewModel.onPhoneEnteredClicked()
        }
    }

    override fun swapButtonState(data: Pair<ButtonType, Boolean>) {
        val (type, state) = data
        // A CONFIRM pair always disables this button; for example, (CONFIRM, true) gives false.
        binding.phoneSendNumber.isEnabled = type == ButtonType.ENTER && state
    }
}
