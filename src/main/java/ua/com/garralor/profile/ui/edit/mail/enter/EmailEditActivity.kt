package ua.com.garralor.profile.ui.edit.mail.enter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileEmailEditBinding
import ua.com.garralor.profile.databinding.ProfileEmailEnterBinding
import ua.com.garralor.profile.ui.edit.mail.confirm.ConfirmEditEmailActivity

/**
 * Enter a new e-mail; once it is sent, the confirmation screen waits for the link.
 */
internal class EmailEditActivity :
    BaseActivity<ProfileEmailEditBinding>(ProfileEmailEditBinding::inflate) {

    private val viewModel: EmailEditViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appBar.setUp(getString(R.string.mail_change_title), onNavClick = ::finish)
        val enter = ProfileEmailEnterBinding.inflate(layoutInflater, binding.emailEditContainer, true)
        enter.emailChangeEt.setOnTextChangeListener { viewModel.onEmailChanged(it.toString()) }
        enter.proceedActionBtn.setOnClickListener { viewModel.onProceedClicked() }

        observe(viewModel.validFlow) { enter.proceedActionBtn.isEnabled = it }
        observe(viewModel.loadingFlow, enter.proceedActionBtn::setInProgress)
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.navFlow) { email ->
            startActivity(ConfirmEditEmailActivity.Intent(this, email))
            finish()
        }
    }

    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, EmailEditActivity::class.java))
        }
    }
}
