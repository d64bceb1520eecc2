/*
 * Shows a login form with name and phone fields and a send button, all labelled from localized
 * strings. On view creation it binds the static text first and then observes the view model. Each
 * non-null state refills the fields, sets the button's progress and wires the button to that
 * state's send action. A navigation event opens the SMS step with the entered phone, and messages
 * are shown as they arrive.
 */
package ua.com.garralor.sws.ui.login

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.unidirect.setTo
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.sws.R
import ua.com.garralor.sws.databinding.SwsLoginBinding
import ua.com.garralor.sws.di.LOCALIZE
import ua.com.garralor.sws.service.AuthService
import ua.com.garralor.sws.ui.login.sms.LoginSmsFragment

class LoginFragment : BaseFragment<SwsLoginBinding>(SwsLoginBinding::inflate),
    LocalizeOwner {
    override val localize: Localize by inject(LOCALIZE)
    private val viewModel: LoginViewModel by viewModel()
    private val authService: AuthService by inject()

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the SMS step.
        authService.markUnauthorizedAsHandled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
    }

    /**
     * Applied again for each emitted state, so the fields and button always reflect the latest
     * model.
     */
    private fun setState(model: StateUiModel) = with(binding) {
        model.name.setTo(nameTil, nameEt)
        // The phone value is taken without the input mask
        model.phone.setTo(phoneTil, phoneEt) { binding.phoneEt.rawText }
        qrBtn.setInProgress(model.isSending)
        // Replaced on every state so a click calls the current model's send; when send is null,
        // the click does nothing.
        qrBtn.setOnClickListener {
            model.send?.invoke()
        }
    }

    private fun setupObservers() = with(viewModel) {
        observe(stateFlow) { model ->
            if (model != null) {
                setState(model)
            }
        }
        observe(navToSmsLiveEvent) { phone ->
            goTo(LoginSmsFragment.new(phone!!))
        }
        observe(messageLiveData, this@LoginFragment::showMessage)
    }

    /**
     * Inside the localize scope, the bind infix calls attach string resources to the views.
     */
    private fun setupView() = localize {
        binding.appbar.getToolbar() bindTitle R.string.sws_login_title

        binding.titleTv bindText R.string.sws_login_get_the_key
        binding.infoTv bindText R.string.sws_login_desc

        binding.nameTil bindHint R.string.sws_login_name_hint
        binding.phoneTil bindHint R.string.sws_login_phone_hint

        binding.qrBtn bindText R.string.sws_login_get_qr_key
    }

    companion object {
        fun new() = LoginFragment()
    }
}
