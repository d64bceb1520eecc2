package ua.com.garralor.auth.ui.agreement

import ua.com.garralor.auth.databinding.AuthUserAgreementBinding
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.viewLink

/**
 * The "user agreement" row; opens the agreement page outside the app.
 */
class UserAgreementFragment : BaseFragment<AuthUserAgreementBinding>(AuthUserAgreementBinding::inflate) {

    override fun setUpView() {
        binding.authUserAgreementTv.setText(R.string.common_user_agreement)
        binding.authUserAgreementTv.setOnClickListener {
            requireContext().viewLink(getString(R.string.common_user_agreement_url))
        }
    }

    companion object {
        fun new() = UserAgreementFragment()
    }
}
