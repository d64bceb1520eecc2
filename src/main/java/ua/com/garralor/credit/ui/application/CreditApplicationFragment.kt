/*
 * Shows a credit application form and keeps it in sync with CreditApplicationViewModel. setUpView
 * fills the app bar, hints and button text through the injected Localize. setUpObservers reacts to
 * three LiveData streams: form state, one-off messages and completion. A null state shows the
 * loading view, and any other state rebinds the form. Completion replaces this screen with the
 * done screen.
 */
package ua.com.garralor.credit.ui.application

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.YearLimits
import ua.com.garralor.common.client.dialog.showDatePickerDialog
import ua.com.garralor.common.client.unidirect.setTo
import ua.com.garralor.common.client.unidirect.scrollTo
import ua.com.garralor.common.extension.GoToAction
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setDistinctError
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.credit.R
import ua.com.garralor.credit.databinding.CreditApplicationBinding
import ua.com.garralor.credit.di.LOCALIZE
import ua.com.garralor.credit.ui.application.done.DoneCreditApplicationFragment

internal class CreditApplicationFragment :
    BaseFragment<CreditApplicationBinding>(CreditApplicationBinding::inflate),
    LocalizeOwner {

    /**
     * Injected by the LOCALIZE qualifier; LocalizeOwner needs it so the localize block in
     * setUpView can resolve text, bindHint and bindText.
     */
    override val localize: Localize by inject(LOCALIZE)
    private val viewModel: CreditApplicationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The close icon finishes the whole hosting activity rather than only leaving this fragment.
     */
    override fun setUpView() = localize {
        binding.appBar.setUp(
            text(R.string.credit_application_title),
            ua.com.garralor.common.R.drawable.ic_home_close,
            requireActivity()::finish
        )
        bindHint(binding.storeL, R.string.credit_application_store_hint)
        bindText(binding.infoTv, R.string.credit_application_info)
        bindHint(binding.sumL, R.string.credit_application_sum_hint)
        bindHint(binding.phoneL, R.string.credit_application_phone_hint)
        bindHint(binding.emailL, R.string.credit_application_email_hint)
        bindHint(binding.firstNameL, R.string.credit_application_first_name_hint)
        bindHint(binding.lastNameL, R.string.credit_application_last_name_hint)
        bindHint(binding.middleNameL, R.string.credit_application_middle_name_hint)
        bindHint(binding.birthdayL, R.string.credit_application_birthday_hint)
        bindHint(binding.taxNumberL, R.string.credit_application_tax_number_hint)
        bindText(binding.sendBtn, R.string.credit_application_send)
    }

    /**
     * Wrapped in viewModel.run so the three LiveData properties are named without a prefix.
     */
    override fun setUpObservers() = viewModel.run {
        observe(stateLiveData) {
            // A null state means the form has no data yet, so the loading view shows and the form
            // stays hidden until the first non-null state arrives.
            binding.loading.root.isVisible = it == null
            binding.scrollView.isVisible = it != null
            it?.let(::setState)
        }
        observe(messageLiveData) { showMessage(it) }
        // Replace puts the done screen in place of the form.
        observe(doneLiveData) { goTo(DoneCreditApplicationFragment(), GoToAction.Replace) }
    }

    /**
     * Called for every non-null state, so each binding here must be cheap to repeat; the tag
     * checks and setTo calls carry that cost.
     */
    private fun setState(state: StateUiModel) {
        binding.apply {
            // The layout tag holds the last bound model, so unchanged fields are not rebound
            state.birthday.let { data ->
                if (data != birthdayL.tag) {
                    birthdayL.tag = data
                    birthdayEt.setText(data.valueText)
                    // The listener is only replaced when the birthday model changes, so the picker
                    // keeps the onChanged callback of the state that last changed it.
                    birthdayEt.setOnClickListener {
                        requireContext().showDatePickerDialog(
                            limits = YearLimits.birthday,
                            onSelect = state.birthday.onChanged
                        )
                    }
                    birthdayL.setDistinctError(data.error)
                }
            }
            state.taxNumber.setTo(taxNumberL, taxNumberEt)
            state.middleName.setTo(middleNameL, middleNameEt)
            state.lastName.setTo(lastNameL, lastNameEt)
            state.firstName.setTo(firstNameL, firstNameEt)
            state.email.setTo(emailL, emailEt)
            // Only the phone field passes its own text reader, which uses phoneEt.rawText instead
            // of the plain edit text.
            state.phone.setTo(phoneL, phoneEt) { binding.phoneEt.rawText }
            state.sum.setTo(sumL, sumEt)
            state.store.let {
                if (it != storeL.tag) {
                    storeL.tag = it
                    storeEt.setText(it.valueText)
                    // The store field opens no keyboard input; tapping it hands the context to the
                    // model's onClick.
                    storeEt.setOnClickListener { state.store.onClick(requireContext()) }
                    storeL.setDistinctError(it.error)
                }
            }
            // Scrolls only when the state names a target; a null target leaves the scroll position
            // as it is.
            state.scrollTarget?.let(scrollView::scrollTo)
            sendBtn.setInProgress(state.isSending)
            // Disabling the button while isSending is true blocks a repeated submit during a
            // request.
            sendBtn.isEnabled = !state.isSending
            // The listener is reset for every state, and a null send makes the tap do nothing.
            sendBtn.setOnClickListener { state.send?.invoke() }
        }
    }
}
