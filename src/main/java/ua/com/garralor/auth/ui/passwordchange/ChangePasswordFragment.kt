package ua.com.garralor.auth.ui.passwordchange

import ua.com.garralor.auth.R
import ua.com.garralor.auth.databinding.AuthPasswordChangeBinding
import ua.com.garralor.common.client.BaseFragment

/**
 * The "change password" row of the profile screen.
 */
class ChangePasswordFragment : BaseFragment<AuthPasswordChangeBinding>(AuthPasswordChangeBinding::inflate) {

    override fun setUpView() {
        binding.authChangePasswordTv.setText(R.string.change_pass_label)
        binding.authChangePasswordTv.setOnClickListener { RestorePasswordActivity.start(requireContext()) }
    }

    companion object {
        fun new() = ChangePasswordFragment()
    }
}
