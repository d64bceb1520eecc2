package ua.com.garralor.altanix.ui.feedback

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.altanix.R
import ua.com.garralor.altanix.databinding.MfCreateFeedbackBinding
import ua.com.garralor.altanix.di.LOCALIZE
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

/**
 * The app-feedback form: name, e-mail (filled from the profile when signed in) and the message;
 * sending checks all three first, then the success screen follows.
 */
class AltaNixFragment : BaseFragment<MfCreateFeedbackBinding>(AltaNixFragmentClosure), LocalizeOwner {

    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AltaNixFragmentSpecialInlinedViewModelDefaultClosure2(this, null, AltaNixFragmentSpecialInlinedViewModelDefaultClosure(this), null, null),
    )
    private val model get() = viewModel as AltaNixViewModel

    override val localize: Localize by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AltaNixFragmentSpecialInlinedInjectDefaultClosure(this, LOCALIZE as Qualifier, null),
    )

    override fun setUpView() = with(binding) {
        localize {
            appbar.title = text(R.string.mobile_feedback_module_title)
            bindText(callCenterInfoTitleTv, R.string.mobile_feedback_call_center_title)
            bindText(callCenterInfoPhoneTv, R.string.mobile_feedback_call_center_phone)
            bindText(callCenterInfoEmailTv, R.string.mobile_feedback_call_center_email)
            bindText(feedbackDescriptionTv, R.string.mobile_feedback_screen_description)
            bindText(agreementTv, R.string.mobile_feedback_agreement)
            bindText(processNextBtn, R.string.mobile_feedback_send)
            lifecycleScope.launch {
                enterNameSurnameTil.hint = text(R.string.mobile_feedback_name_surname_hint)
                enterEmailTil.hint = text(R.string.mobile_feedback_email_hint)
                messageTil.hint = text(R.string.mobile_feedback_message_hint)
            }
        }
        appbar.onNavClick = AltaNixFragmentSetUpViewClosure1x1(this@AltaNixFragment)
        enterNameSurnameEt.setOnTextChangeListener { model.onNameChanged(it) }
        enterEmailEt.setOnTextChangeListener { model.onEmailChanged(it) }
        messageEt.setOnTextChangeListener { model.onMessageChanged(it) }
        processNextBtn.setOnClickListener { model.sendFeedback() }
    }

    override fun setUpObservers() {
        observe(model.feedbackLiveData) { form ->
            // Only what differs from the fields is put in (the profile's prefill), so typing is never echoed.
            if (binding.enterNameSurnameEt.text.toString() != form.nameSurname.orEmpty()) binding.enterNameSurnameEt.setText(form.nameSurname)
            if (binding.enterEmailEt.text.toString() != form.email.orEmpty()) binding.enterEmailEt.setText(form.email)
        }
        observe(model.feedbackErrorsLiveData) { errors ->
            binding.enterNameSurnameTil.error = errors.nameSurname
            binding.enterEmailTil.error = errors.email
            binding.messageTil.error = errors.message
        }
        observe(model.loadingFlow, binding.processNextBtn::setInProgress)
        observe(model.errorFlow, AltaNixFragmentSetUpObserversClosure4(this))
        observe(model.successFlow) {
            findNavController().navigate(AltaNixFragmentDirections.actionAltaNixFragmentToSuccessFragment())
        }
    }
}
