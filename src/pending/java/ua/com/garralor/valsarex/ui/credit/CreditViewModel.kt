/*
 * Builds and keeps the state of a credit application form. On creation it loads the profile, fills
 * each field from the saved input, the initial input or the profile, and puts the result in
 * uiFlow. Each field state carries callbacks that pass a transform to rewrite ui, so edits, focus
 * changes and document toggles replace the whole CreditState instead of mutating it. save runs
 * every validator and publishes a CreditInput through resultLiveData only if no field reports an
 * error. Until the profile load finishes, ui is null and every callback and save do nothing.
 */
package ua.com.garralor.valsarex.ui.credit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.format
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.extension.toDateOrNull
import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.util.validate.plus
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.PaymentPlan
import ua.com.garralor.valsarex.ui.credit.model.CreditArgs
import ua.com.garralor.valsarex.ui.credit.model.CreditInput
import ua.com.garralor.valsarex.ui.credit.model.CreditPreset
import ua.com.garralor.valsarex.ui.credit.model.CreditPresetState
import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.DateFieldState
import ua.com.garralor.valsarex.ui.credit.model.IdCardState
import ua.com.garralor.valsarex.ui.credit.model.IdDocInput
import ua.com.garralor.valsarex.ui.credit.model.PassportState
import ua.com.garralor.valsarex.ui.credit.model.PaymentState
import ua.com.garralor.valsarex.ui.credit.model.TextFieldState
import ua.com.garralor.valsarex.ui.credit.model.getAllValidateable

class CreditViewModel(
    private val args: CreditArgs,
    private val profileProvider: ProfileProvider,
    val localize: Localize,
    private val validators: Validators
) : BaseViewModel() {

    /**
     * Read from args on each access. When it is non-null its values win over initialInput and the
     * profile, and it decides which identity document starts active.
     */
    private val input: CreditInput? get() = args.input

    /**
     * Null until the init coroutine has built the first state, so collectors must treat null as
     * not loaded yet.
     */
    val uiFlow = MutableStateFlow<CreditState?>(null)
    /**
     * Set only by save, after every field has passed validation.
     */
    val resultLiveData = MutableLiveData<CreditInput>()

    /**
     * Delegated to uiFlow, so every callback that assigns ui publishes a new state to collectors.
     */
    internal var ui: CreditState? by uiFlow

    init {
        coroutineScope.launch {
            // The profile may be null; creditUiModel then relies only on args.
            val profile = profileProvider.getProfileInfo()
            ui = creditUiModel(profile)
        }
    }

    private suspend fun creditUiModel(profile: ProfileInfo?): CreditState {
        // first() throws NoSuchElementException when there is no saved preset and args.presets is
        // empty.
        val activePreset = input?.preset ?: args.presets.first()
        val activePaymentPlan = input?.paymentPlan ?: activePreset.defaultPaymentPlan
        val presets = args.presets.toCreditPresetUiModels(activePreset)
        val paymentState = paymentState(activePreset, activePaymentPlan)
        // Precedence is saved input, then initialInput, then profile; e.g. with no input, an
        // initialInput without a phone and a profile phone, the profile phone is used.
        val phone = input?.phone ?: args.initialInput?.phone ?: profile?.phone
        val phoneState = phone.textFieldUiModel(
            validate = CreditViewModelCreditUiModelClosure2(validators.phone),
            transform = CreditViewModelCreditUiModelClosure3
        )
        val email = input?.email ?: args.initialInput?.email ?: profile?.email
        val emailState = email.textFieldUiModel(
            validate = CreditViewModelCreditUiModelClosure4(validators.email),
            transform = CreditViewModelCreditUiModelClosure5
        )
        val firstName = input?.firstName ?: args.initialInput?.firstName ?: profile?.firstName
        val firstNameState = firstName.nameFieldUiModel(CreditViewModelCreditUiModelClosure6)
        val lastName = input?.lastName ?: args.initialInput?.lastName ?: profile?.lastName
        val lastNameState = lastName.nameFieldUiModel(CreditViewModelCreditUiModelClosure7)
        // Middle name, tax number, ID document and passport issue date come only from saved input,
        // with no profile fallback.
        val middleName = input?.middleName
        val middleNameState = middleName.nameFieldUiModel(CreditViewModelCreditUiModelClosure8)
        // The profile birthday is parsed with toDateOrNull, so a value that can't be parsed leaves
        // the date field empty.
        val birthday = input?.birthday ?: profile?.birthday?.toDateOrNull()
        val birthdayState = birthday.dateFieldUiModel(CreditViewModelCreditUiModelClosure9)
        val taxNumber = input?.taxNumber
        val taxNumberState =
            taxNumber.textFieldUiModel(
                validate = CreditViewModelCreditUiModelClosure10(validators.digits + validators.length.even(10)),
                transform = CreditViewModelCreditUiModelClosure11
            )
        // Both document states are built from the same idDoc. The passport or the card is shown as
        // active depending on which one the input holds.
        val passportState = input?.idDoc.passportUiModel(CreditViewModelCreditUiModelClosure12)
        val idCardState = input?.idDoc.idCardUiModel(CreditViewModelCreditUiModelClosure13)
        val passportIssueDate = input?.passportIssueDate
        val passportIssueDateState: DateFieldState = passportIssueDate.dateFieldUiModel(CreditViewModelCreditUiModelClosure14)
        return CreditState(
            paymentState,
            presets,
            phoneState,
            emailState,
            firstNameState,
            middleNameState,
            lastNameState,
            birthdayState,
            taxNumberState,
            passportState,
            idCardState,
            passportIssueDateState,
            CreditViewModelCreditUiModelClosure15(this)
        )
    }

    /**
     * The placeholders are localized once and handed to onPaymentChange, so later plan changes
     * reuse them without calling localize again. The payment text averages over the period: with
     * paymentNoInterest 1000 for 3 months, paymentWithInterest 1200 for 9 months and period 12, it
     * is (3000 + 10800) / 12 = 1150.
     */
    private suspend fun paymentState(activePreset: CreditPreset, activePaymentPlan: PaymentPlan): PaymentState {
        val paymentsPlaceholder = localize(R.string.valsarex_credit_payments_placeholder)
        val durationPlaceholder = localize(R.string.valsarex_credit_duration_placeholder)
        val transformField = CreditViewModelPaymentStateTransformFieldClosure
        return PaymentState(
            preset = activePreset,
            payments = activePreset.paymentPlans,
            activePaymentPlan = activePaymentPlan,
            durationText = durationPlaceholder.format(activePaymentPlan.period),
            paymentText = activePaymentPlan.paymentText(paymentsPlaceholder),
            onPaymentChange = CreditViewModelPaymentStateClosure2(this, transformField, durationPlaceholder, paymentsPlaceholder)
        )
    }

    // Average monthly payment over the whole plan period.
    internal fun PaymentPlan.paymentText(paymentsPlaceholder: String): String =
        paymentsPlaceholder.format(
            ((paymentNoInterest * monthNoInterest + paymentWithInterest * monthWithInterest) / period).format()
        )

    /**
     * Produces one state per preset. Only the preset whose id matches activePreset is marked
     * active, and each onClick captures its own preset.
     */
    private fun List<CreditPreset>.toCreditPresetUiModels(activePreset: CreditPreset): List<CreditPresetState> = map { preset ->
        CreditPresetState(
            id = preset.id,
            description = preset.description,
            image = preset.image,
            isActive = activePreset.id == preset.id,
            onClick = { onPresetClick(preset) }
        )
    }

    private fun onPresetClick(preset: CreditPreset) {
        // Clicking the preset that is already active would otherwise reset the chosen plan to the
        // preset's first plan.
        if (ui?.payment?.preset?.id == preset.id) return
        coroutineScope.launch {
            val state = uiFlow.value ?: return@launch
            // Switching preset always selects the new preset's first plan, and first() throws if
            // that preset has no plans. Every preset state is recomputed, so exactly the clicked
            // id ends up active.
            uiFlow.value = state.copy(
                presets = state.presets.map { presetState: CreditPresetState -> presetState.copy(isActive = presetState.id == preset.id) },
                payment = paymentState(preset, preset.paymentPlans.first())
            )
        }
    }

    private fun IdDocInput?.passportUiModel(transform: (CreditState, (PassportState) -> PassportState) -> CreditState): PassportState {
        val idDoc: IdDocInput.Passport? = this as? IdDocInput.Passport
        // Passport stays active unless the saved input holds another document.
        val isActive: Boolean = !(input != null && idDoc == null)
        // Toggles the passport and both of its fields together and does nothing while ui is null.
        // The card state changes only through its own callbacks.
        fun setIsActive(isActive: Boolean) {
            ui = ui?.let { state ->
                transform(state) {
                    it.copy(
                        series = it.series.copy(isActive = isActive),
                        number = it.number.copy(isActive = isActive),
                        isActive = isActive
                    )
                }
            }
        }
        // Series and number inherit the passport's isActive. The stored Int number becomes text,
        // and null becomes an empty field.
        return PassportState(
            series = idDoc?.series.textFieldUiModel(
                isActive = isActive,
                validate = CreditViewModelPassportUiModelClosure(validators.cyrillic + validators.length.even(2)),
                transform = CreditViewModelPassportUiModelClosure2
            ),
            number = idDoc?.number?.toString().textFieldUiModel(
                isActive = isActive,
                validate = CreditViewModelPassportUiModelClosure3(validators.digits + validators.length.even(6)),
                transform = CreditViewModelPassportUiModelClosure4
            ),
            isActive = isActive,
            onActivate = { setIsActive(true) },
            onDeactivate = { setIsActive(false) }
        )
    }

    private fun IdDocInput?.idCardUiModel(transform: (CreditState, (IdCardState) -> IdCardState) -> CreditState): IdCardState {
        val idDoc: IdDocInput.Card? = this as? IdDocInput.Card
        // With saved input this is the opposite of the passport flag. Without input the passport
        // starts active and the card inactive.
        val isActive: Boolean = idDoc != null
        fun setIsActive(isActive: Boolean) {
            ui = ui?.let { state ->
                transform(state) {
                    it.copy(number = it.number.copy(isActive = isActive), isActive = isActive)
                }
            }
        }
        return IdCardState(number = idDoc?.number.textFieldUiModel(
            validate = CreditViewModelIdCardUiModelClosure(validators.digits + validators.length.even(9)),
            transform = CreditViewModelIdCardUiModelClosure2
        ),
            isActive = isActive,
            onActivate = { setIsActive(true) },
            onDeactivate = { setIsActive(false) })
    }

    /**
     * The empty-field error is localized up front and captured by the validate callback. The text
     * uses the pattern "dd.MM.y" and is empty when the date is null.
     */
    private suspend fun Date?.dateFieldUiModel(transform: (CreditState, (DateFieldState) -> DateFieldState) -> CreditState): DateFieldState {
        val emptyError = localize(R.string.valsarex_empty_error)
        return DateFieldState(
            date = this,
            text = this?.format(localize, "dd.MM.y") ?: "",
            onChange = CreditViewModelDateFieldUiModelClosure2(this@CreditViewModel, transform),
            validate = CreditViewModelDateFieldUiModelClosure3(this@CreditViewModel, transform, emptyError)
        )
    }

    /**
     * First, last and middle names share the cyrillicName validator.
     */
    private fun String?.nameFieldUiModel(transform: (CreditState, (TextFieldState) -> TextFieldState) -> CreditState) =
        textFieldUiModel(validate = CreditViewModelNameFieldUiModelClosure(validators.cyrillicName), transform = transform)

    /**
     * transform finds this field inside CreditState and returns the state with the updated field,
     * so the same builder serves every text field. Focus loss and IME done both run
     * validateAndUpdate.
     */
    private fun String?.textFieldUiModel(
        isActive: Boolean = true,
        validate: (String) -> String?,
        transform: (CreditState, (TextFieldState) -> TextFieldState) -> CreditState
    ): TextFieldState {
        val validateAndUpdate = {
            ui = ui?.let { transform(it, CreditViewModelTextFieldUiModelValidateAndUpdateClosure1x1(validate)) }
        }
        // Each keystroke passes the new text and the validator to the update, so the whole state
        // is replaced on every change.
        val onTextChange: (String) -> Unit = { newText ->
            ui = ui?.let { transform(it, CreditViewModelTextFieldUiModelClosure1x1(newText, validate)) }
        }
        return TextFieldState(text = this ?: "", isActive = isActive, onTextChange = onTextChange, onFocusChanged = validateAndUpdate, onImeDone = validateAndUpdate)
    }

    fun save() {
        // Runs in viewModelScope, while the state updates use coroutineScope.
        viewModelScope.launch {
            // validateFields returns false when ui is null, so ui is non-null whenever this
            // assignment runs.
            if (validateFields()) resultLiveData.value = ui!!.toCreditInput()
        }
    }

    /**
     * The !! on the dates and toInt on the passport number depend on validation having rejected
     * empty values; toInt throws NumberFormatException on non-digit text. If the passport is
     * inactive, the card number is stored instead.
     */
    private fun CreditState.toCreditInput() = CreditInput(
        preset = payment.preset,
        paymentPlan = payment.activePaymentPlan,
        phone = phone.text,
        email = email.text,
        firstName = firstName.text,
        lastName = lastName.text,
        middleName = middleName.text,
        birthday = birthday.date!!,
        taxNumber = taxNumber.text,
        idDoc = if (passport.isActive) IdDocInput.Passport(series = passport.series.text, number = passport.number.text.toInt())
        else IdDocInput.Card(number = idCard.number.text),
        passportIssueDate = passportIssueDate.date!!
    )

    /**
     * Calls every validate callback first and then reads ui again, so the check sees any state
     * those callbacks replaced. It returns false when ui is null.
     */
    private fun validateFields(): Boolean {
        ui?.getAllValidateable()?.forEach { it.validate() }
        return ui?.getAllValidateable()?.all { it.error == null } ?: false
    }
}
