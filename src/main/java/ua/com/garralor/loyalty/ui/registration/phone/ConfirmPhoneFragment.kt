package ua.com.garralor.loyalty.ui.registration.phone

import android.os.Build
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.addOnBackPressed
import ua.com.garralor.common.extension.getEnteredText
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyConfirmPhoneBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.repo.RegistrationCard
import ua.com.garralor.loyalty.ui.pin.SetPinFragment
import ua.com.garralor.loyalty.ui.pin.SetPinNav

/**
 * Registration step for a profile whose phone is not confirmed yet: the SMS code sent to the new
 * number, then the card is registered. A new code can be requested once a minute.
 */
internal class ConfirmPhoneFragment : BaseFragment<LoyaltyConfirmPhoneBinding>(ConfirmPhoneFragmentClosure), LocalizeOwner {

    override val localize: Localize by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfirmPhoneFragmentSpecialInlinedInjectDefaultClosure(this, LOCALIZE, null)
    )

    private val viewModel: ConfirmPhoneViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ConfirmPhoneFragmentSpecialInlinedViewModelDefaultClosure2(
            this,
            null,
            ConfirmPhoneFragmentSpecialInlinedViewModelDefaultClosure(this),
            null,
            { parametersOf(card) }
        )
    )

    // Read by the timer's tick, which may come after the view is gone.
    internal val bindingOrNull get() = _binding

    private var timer: CountDownTimer? = null

    override fun setUpView() {
        localize {
            bindText(binding.confirmPhoneNumberRequestNewCodeTv, R.string.confirm_phone_number_request_new_code)
            bindText(binding.confirmPhoneNumberProceedBtn, R.string.loyalty_registration_proceed)
            bindText(binding.supportTv, R.string.support_phone)
            binding.confirmPhoneCodeTil.hint = text(R.string.confirm_phone_code_hint)
        }
        binding.confirmPhoneCodeEt.doAfterTextChanged { viewModel.onConfirmCodeEntered(it?.toString().orEmpty()) }
        binding.confirmPhoneNumberProceedBtn.setOnClickListener {
            viewModel.confirmSmsCode(binding.confirmPhoneCodeEt.getEnteredText())
        }
        binding.confirmPhoneNumberRequestNewCodeTv.setOnClickListener {
            viewModel.verifyPhone()
            startTimer()
        }
        // The code was sent when the profile was saved.
        startTimer()
    }

    override fun setUpObservers() {
        addOnBackPressed(ConfirmPhoneFragmentSetUpObserversInlinedMapClosure(viewModel.loadingFlow))
        lifecycleScope.launch {
            val phone = viewModel.phoneDeferred.await()
            bindingOrNull?.confirmPhoneNumberDescriptionTv?.text = localize(R.string.confirm_phone_number_description, phone)
        }
        observe(viewModel.loadingFlow) { binding.confirmPhoneNumberProceedBtn.setInProgress(it) }
        observe(viewModel.proceedAvailableFlow) { binding.confirmPhoneNumberProceedBtn.isEnabled = it }
        observe(viewModel.messageFlow) { showMessage(it) }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                ConfirmPhoneNav.ToSetPin -> goTo(SetPinFragment.new(SetPinNav.ToSuccess))
                ConfirmPhoneNav.Back -> goBack()
            }
        }
    }

    private fun startTimer() {
        timer?.cancel()
        binding.confirmPhoneNumberRequestNewCodeTv.isVisible = false
        binding.confirmPhoneNumberBlockRequestNewCodeTv.isVisible = true
        timer = object : CountDownTimer(REQUEST_NEW_CODE_DELAY, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                lifecycleScope.launch {
                    ConfirmPhoneFragmentTimerOnTickClosure1x1(this@ConfirmPhoneFragment, millisUntilFinished)
                        .invoke(ComponentLocalizeBinder(localize))
                }
            }

            override fun onFinish() {
                val binding = bindingOrNull ?: return
                binding.confirmPhoneNumberBlockRequestNewCodeTv.isVisible = false
                binding.confirmPhoneNumberRequestNewCodeTv.isVisible = true
            }
        }.start()
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    private val card: RegistrationCard
        get() {
            val bundle = requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_CARD, RegistrationCard::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(KEY_CARD)!!
            }
        }

    companion object {
        private const val KEY_CARD = "registration_card"
        private const val REQUEST_NEW_CODE_DELAY = 60_000L

        fun new(card: RegistrationCard) = ConfirmPhoneFragment().apply {
            arguments = bundleOf(KEY_CARD to card)
        }
    }
}
