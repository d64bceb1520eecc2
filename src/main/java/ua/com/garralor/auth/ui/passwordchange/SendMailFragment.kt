package ua.com.garralor.auth.ui.passwordchange

import androidx.core.widget.doAfterTextChanged
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.auth.R
import ua.com.garralor.auth.databinding.AuthSendMailBinding
import ua.com.garralor.auth.ui.core.UserInputData
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe

/**
 * Asks for the account email and sends the password recovery mail to it.
 */
class SendMailFragment : BaseFragment<AuthSendMailBinding>(AuthSendMailBinding::inflate) {

    private val viewModel: PasswordViewModel by activityViewModel()

    override fun setUpView() {
        binding.sendMailDesc.setText(R.string.recovery_pass_desc)
        binding.sendMailActionBtn.isEnabled = false
        binding.sendMailEt.doAfterTextChanged { viewModel.validateChangeEmail(it?.toString().orEmpty()) }
        binding.sendMailEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validateFocusChangeEmail()
        }
        binding.sendMailActionBtn.setOnClickListener { viewModel.sendEmail() }
    }

    override fun setUpObservers() {
        observe(viewModel.userEmailErrorLiveData) { state ->
            binding.sendMailLayout.error =
                if (state == UserInputData.LocalState.EMAIL_INVALID) getString(R.string.auth_email_invalid) else null
        }
        observe(viewModel.isSendMailEnabledLiveData) { enabled -> binding.sendMailActionBtn.isEnabled = enabled }
    }

    companion object {
        fun new() = SendMailFragment()
    }
}
