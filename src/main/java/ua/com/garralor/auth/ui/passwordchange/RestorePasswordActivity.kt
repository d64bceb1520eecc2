package ua.com.garralor.auth.ui.passwordchange

import android.content.Context
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.auth.R
import ua.com.garralor.auth.databinding.AuthPasswordRestoreBinding
import ua.com.garralor.auth.ui.core.ChangeStep
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.extension.showMessage

/**
 * Hosts the password steps: the intent picks the first one, and the view model moves on from there.
 */
class RestorePasswordActivity : BaseActivity<AuthPasswordRestoreBinding>(AuthPasswordRestoreBinding::inflate) {

    private val viewModel: PasswordViewModel by viewModel()

    override fun setUpView() {
        setSupportActionBar(binding.recoveryToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.initRecoveryPasswordStep(intent)
    }

    override fun setUpObservers() {
        observe(viewModel.recoveryStepLiveData) { step ->
            binding.recoveryToolbar.setTitle(
                if (step == ChangeStep.CHANGE_PASS) R.string.change_pass_label else R.string.recovery_pass_label
            )
            replace(
                when (step) {
                    ChangeStep.SEND_MAIL -> SendMailFragment.new()
                    ChangeStep.CHECK_MAIL -> CheckMailFragment.new()
                    ChangeStep.CHANGE_PASS, ChangeStep.CREATE_NEW_PASS -> PasswordFragment.new(step)
                },
                R.id.restoreContentLayout
            )
        }
        observe(viewModel.messageFlow, ::showMessage)
    }

    companion object {
        /**
         * Opens the change of the signed-in user's password.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, RestorePasswordActivity::class.java)
                    .putExtra("change_pass", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
