package ua.com.garralor.auth.ui.passwordchange

import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.auth.R
import ua.com.garralor.auth.databinding.AuthCheckMailBinding
import ua.com.garralor.common.client.BaseFragment

/**
 * Tells the user where the recovery mail went and opens the mail app.
 */
class CheckMailFragment : BaseFragment<AuthCheckMailBinding>(AuthCheckMailBinding::inflate) {

    private val viewModel: PasswordViewModel by activityViewModel()

    override fun setUpView() {
        binding.restoreMailTitle.setText(R.string.recovery_pass_label)
        binding.restoreMailDesc.text = viewModel.getEmailAddress()
        binding.restoreMailIntentBtn.setOnClickListener {
            val mail = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            runCatching { startActivity(mail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
    }

    companion object {
        fun new() = CheckMailFragment()
    }
}
