/*
 * Renders a credit application form from view-model state and sends user edits back through
 * callbacks carried in that state. Each uiFlow emission goes through setUi, which writes the
 * payment plan, presets, text fields, date fields and the two identity-document options into the
 * bound views. A null emission shows the loading view instead. The setTo extensions keep the last
 * applied state in a view's tag, so an equal state returns early and listeners are rebound only
 * when the state changes. A resultLiveData value ends the screen by going back with the result
 * code from the navigation args.
 */
package ua.com.garralor.valsarex.ui.credit

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.navigation.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.YearLimits
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.goHome
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setOnSeekBarChangeListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McCreditBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.IdCardState
import ua.com.garralor.valsarex.ui.credit.model.PassportState
import ua.com.garralor.valsarex.ui.credit.model.PaymentState
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import ua.com.garralor.common.client.dialog.showDatePickerDialog
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.setDistinctText
import ua.com.garralor.common.extension.setDistinctError
import ua.com.garralor.common.extension.smoothScrollTo
import ua.com.garralor.valsarex.ui.credit.model.DateFieldState
import ua.com.garralor.valsarex.ui.credit.model.IdDocState
import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

class CreditFragment : BaseFragment<McCreditBinding>(McCreditBinding::inflate), LocalizeOwner {

    private val args: CreditFragmentArgs by navArgs()
    override val localize: Localize by inject(LOCALIZE)
    /**
     * The view model is built with args.args as its parameter, so the screen's input comes from
     * the navigation arguments.
     */
    private val viewModel: CreditViewModel by viewModel { parametersOf(args.args) }
    private val presetsController = CreditPresetsController()

    private var ui: CreditState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setUp(icon = CommonR.drawable.ic_home_black) { goHome() }
        setUpLocalization()
        setUpView()
        setUpObservers()
    }

    private fun setUpLocalization() = localize { binder ->
        binder.bindTitle(binding.appBar, R.string.valsarex_credit_purchase)
        binder.bindText(binding.durationLabelTv, R.string.valsarex_credit_duration)
        binder.bindText(binding.paymentsLabelTv, R.string.valsarex_credit_payments)
        binder.bindHint(binding.phoneL, R.string.valsarex_credit_phone)
        binder.bindHint(binding.emailL, R.string.valsarex_credit_email)
        binder.bindHint(binding.firstNameL, R.string.valsarex_credit_first_name)
        binder.bindHint(binding.lastNameL, R.string.valsarex_credit_last_name)
        binder.bindHint(binding.middleNameL, R.string.valsarex_credit_middle_name)
        binder.bindHint(binding.taxNumberL, R.string.valsarex_credit_tax_number)
        binder.bindHint(binding.birthdayL, R.string.valsarex_credit_birthday)
        binder.bindText(binding.passportRb, R.string.valsarex_credit_passport)
        binder.bindHint(binding.passportSeriesL, R.string.valsarex_credit_passport_series)
        binder.bindHint(binding.passportNumberL, R.string.valsarex_credit_passport_number)
        binder.bindText(binding.idCardRb, R.string.valsarex_credit_id_card)
        binder.bindHint(binding.idCardNumberL, R.string.valsarex_credit_id_card_number)
        binder.bindHint(binding.passportIssueDateL, R.string.valsarex_credit_passport_issue_date)
        binder.bindText(binding.saveBtn, R.string.valsarex_credit_save)
    }

    override fun setUpView() {
        binding.creditPresetsRv.apply {
            setController(presetsController)
            setItemSpacingDp(16)
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun setUpObservers() {
        observe(viewModel.uiFlow) {
            // A null state means loading: the spinner shows and the form is hidden. A non-null
            // state flips both views.
            binding.loadingView.root.isGone = it != null
            binding.scrollView.isGone = it == null
            if (it != null) setUi(it)
        }
        observe(viewModel.resultLiveData) {
            goBack(args.resultCode, it)
        }
    }

    private fun setUi(ui: CreditState) {
        this.ui = ui
        setPayment(ui.payment)
        presetsController.setData(ui.presets)
        // The presets grid shows only with two or more presets. An empty or single-item list hides
        // it.
        binding.creditPresetsRv.isGone = ui.presets.size <= 1
        // Phone compares and reports the field's rawText rather than its displayed text.
        ui.phone.setTo(binding.phoneL, binding.phoneEt, binding.scrollView) { binding.phoneEt.rawText }
        ui.email.setTo(binding.emailL, binding.emailEt, binding.scrollView)
        ui.firstName.setTo(binding.firstNameL, binding.firstNameEt, binding.scrollView)
        ui.lastName.setTo(binding.lastNameL, binding.lastNameEt, binding.scrollView)
        ui.middleName.setTo(binding.middleNameL, binding.middleNameEt, binding.scrollView)
        ui.birthday.setTo(YearLimits.birthday, binding.birthdayL, binding.birthdayEt)
        ui.taxNumber.setTo(binding.taxNumberL, binding.taxNumberEt, binding.scrollView)
        setPassport(ui.passport)
        setIdCard(ui.idCard)
        ui.passportIssueDate.setTo(YearLimits.passportIssue, binding.passportIssueDateL, binding.passportIssueDateEt)
        binding.saveBtn.setOnClick(ui.save)
    }

    private fun setPassport(passport: PassportState) {
        // The radio button's tag holds the last applied PassportState. An equal state skips the
        // rebinding below.
        if (passport == binding.passportRb.tag) return
        binding.passportRb.tag = passport
        passport.setTo(binding.passportRb)
        passport.series.setTo(binding.passportSeriesL, binding.passportSeriesEt, binding.scrollView)
        // Series and number inputs are enabled only while the passport is the active document.
        binding.passportSeriesL.isEnabled = passport.isActive
        passport.number.setTo(binding.passportNumberL, binding.passportNumberEt, binding.scrollView)
        binding.passportNumberL.isEnabled = passport.isActive
    }

    private fun setIdCard(idCard: IdCardState) {
        // This uses the same tag check as setPassport, keyed on the ID-card radio button.
        if (idCard == binding.idCardRb.tag) return
        binding.idCardRb.tag = idCard
        idCard.setTo(binding.idCardRb)
        idCard.number.setTo(binding.idCardNumberL, binding.idCardNumberEt, binding.scrollView)
        binding.idCardNumberL.isEnabled = idCard.isActive
    }

    private fun setPayment(payment: PaymentState) {
        binding.durationValueTv.text = payment.durationText
        // The seek bar spans plan indices. For example, 4 plans give a range of 0..3.
        binding.durationSb.max = payment.paymentPlans.size - 1
        // indexOfFirst returns -1 when the active plan is missing. takeIf maps both -1 and 0 to 0.
        // An active plan at index 2 gives progress 2.
        binding.durationSb.progress = payment.paymentPlans.indexOfFirst {
            it == payment.activePaymentPlan
        }.takeIf { it > 0 } ?: 0
        // The listener is replaced on every call, so progress always indexes the paymentPlans list
        // of the latest payment state.
        binding.durationSb.setOnSeekBarChangeListener(onProgressChanged = { _, progress, _ ->
            payment.onPaymentPlanSelected(payment.paymentPlans[progress])
        })
        binding.paymentValueTv.text = payment.paymentText
    }
}

/**
 * This shows the field's text and opens a date picker bounded by the given year limits on tap. The
 * chosen day goes straight to onChanged.
 */
private fun DateFieldState.setTo(
    limits: YearLimits,
    layout: TextInputLayout,
    pickDateTv: TextView
) {
    // The layout's tag holds the last applied state. An equal state leaves the text, listener and
    // error untouched.
    if (this == layout.tag) return
    layout.tag = this
    pickDateTv.text = text
    pickDateTv.setOnClickListener {
        showDatePickerDialog(
            layout.context,
            yearLimits = limits,
            onDaySelected = onChanged
        )
    }
    layout.setDistinctError(error)
}

private fun TextFieldState.setTo(
    layout: TextInputLayout,
    et: EditText,
    scrollTo: NestedScrollView,
    getText: () -> String = { et.text.toString() }
) {
    // The layout's tag holds the last applied state, so an unchanged state is skipped
    if (this == layout.tag) return
    layout.tag = this
    // The text is written only when it differs from what the field shows. The listener is removed
    // first so this programmatic write does not echo back through onChanged.
    if (getText() != text) {
        et.setOnTextChangeListener(null)
        et.setDistinctText(text)
    }
    // The listener is reattached after any write. User edits are reported trimmed, e.g. " Ann "
    // becomes "Ann".
    et.setOnTextChangeListener { getText().trim().let(onChanged) }
    // Leaving the field calls onFocusLost. Gaining focus does nothing.
    et.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) onFocusLost()
    }
    layout.setDistinctError(error)
    // A field that receives an error scrolls the form to its layout.
    if (error != null) scrollTo.smoothScrollTo(layout)
}

private fun IdDocState.setTo(radioButton: RadioButton) {
    // The old listener is removed before isChecked is set, so syncing from state does not call
    // onActivated or onDeactivated.
    radioButton.setOnCheckedChangeListener(null)
    radioButton.isChecked = isActive
    // Only user toggles reach here, mapping checked to onActivated and unchecked to onDeactivated.
    radioButton.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) onActivated() else onDeactivated()
    }
}
