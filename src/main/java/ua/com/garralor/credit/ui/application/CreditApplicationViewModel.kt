/*
 * Drives a credit application form by building one immutable StateUiModel from the user's profile,
 * publishing it through stateLiveData, and replacing it whenever a field callback fires. Each
 * field callback reads the current state, rewrites its field through its transformField function
 * and assigns the result back, so every update passes through the state setter. send validates all
 * fields, marks the first failing one as scrollTarget, and only then converts the state into a
 * CreditApplication for the repository. Success is signalled once through doneLiveData and
 * failures once through messageLiveData.
 */
package ua.com.garralor.credit.ui.application

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.michaelbull.result.get
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.client.unidirect.FieldUiModel
import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.toDateOrNull
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.core.data.Money
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.util.validate.extractRawPhone
import ua.com.garralor.common.util.validate.formatPhone
import ua.com.garralor.common.util.validate.plus
import ua.com.garralor.credit.R
import ua.com.garralor.credit.analytics.CreditAnalytics
import ua.com.garralor.credit.repo.CreditApplication
import ua.com.garralor.credit.repo.ModuleRepo

class CreditApplicationViewModel(
    private val localize: Localize,
    private val analytics: CreditAnalytics,
    private val moduleRepo: ModuleRepo,
    private val profileProvider: ProfileProvider,
    private val storeProvider: StoreProvider,
    private val validators: Validators,
) : BaseViewModel() {

    /**
     * Single source of form state; field callbacks do nothing while it is null, because each one
     * updates it through state?.let.
     */
    internal var state: StateUiModel? = null
        set(value) {
            // Emits only when the new state differs by data-class equality, so an assignment that
            // changes nothing does not notify observers again.
            if (field != value) _stateLiveData.value = value
            field = value
        }
    /**
     * Date pattern handed to the birthday field's formatter.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.y", Locale.US)
    private val _stateLiveData = MutableLiveData<StateUiModel?>(null)
    val stateLiveData: LiveData<StateUiModel?> = _stateLiveData
    private val _messageLiveData = SingleLiveEvent<Message>()
    val messageLiveData: LiveData<Message> = _messageLiveData
    private val _doneLiveData = SingleLiveEvent<Unit>()
    val doneLiveData: LiveData<Unit> = _doneLiveData

    init {
        coroutineScope.launch {
            // get() turns a failed profile fetch into null, which gives a form with no prefilled
            // values rather than an error; the state is assigned before the store flow is
            // collected, and null stores are filtered out.
            state = profileProvider.getOrFetchProfileIfAuthorized().get().toStateUiModel()
            storeProvider
                .selectedStoreFlow
                .filterNotNull()
                .collect(CreditApplicationViewModelClosure1x1(this@CreditApplicationViewModel))
        }
    }

    /**
     * Builds the initial form from an optional profile: phone, email, first and last name and
     * birthday are prefilled when present, while store, sum, middle name and tax number start
     * empty. Each field gets its own transformField, which its callbacks use to write the changed
     * field back into state.
     */
    private suspend fun Profile?.toStateUiModel() = StateUiModel(
        store = fieldUiModel(
            value = null,
            format = CreditApplicationViewModelStateUiModelClosure2,
            onClick = { storeProvider.goToSetStore(it, null) },
            transformField = CreditApplicationViewModelStateUiModelClosure4,
        ),
        sum = sumFieldUiModel(
            text = null,
            transformField = CreditApplicationViewModelStateUiModelClosure5,
        ),
        phone = textFieldUiModel(
            text = this?.phone?.extractRawPhone(),
            transformField = CreditApplicationViewModelStateUiModelClosure7,
            validate = CreditApplicationViewModelStateUiModelClosure8(validators.phone),
        ),
        email = textFieldUiModel(
            text = this?.email,
            transformField = CreditApplicationViewModelStateUiModelClosure9,
            validate = CreditApplicationViewModelStateUiModelClosure10(validators.email),
        ),
        firstName = nameTextFieldUiModel(this?.firstName, CreditApplicationViewModelStateUiModelClosure11),
        lastName = nameTextFieldUiModel(this?.lastName, CreditApplicationViewModelStateUiModelClosure12),
        middleName = nameTextFieldUiModel(null, CreditApplicationViewModelStateUiModelClosure13),
        taxNumber = textFieldUiModel(
            text = null,
            transformField = CreditApplicationViewModelStateUiModelClosure14,
            validate = CreditApplicationViewModelStateUiModelClosure15(validators.digits + validators.length.even(10)),
        ),
        birthday = fieldUiModel(
            value = this?.birthday,
            format = CreditApplicationViewModelStateUiModelClosure16(dateFormat),
            transformField = CreditApplicationViewModelStateUiModelClosure17,
        ),
        scrollTarget = null,
        send = CreditApplicationViewModelStateUiModelClosure18(this@CreditApplicationViewModel),
    )

    /**
     * Sum text field whose validation combines the digits check with the minimum-sum check.
     */
    private suspend fun sumFieldUiModel(
        text: String?,
        transformField: (StateUiModel, transform: TextFieldUiModel.() -> TextFieldUiModel) -> StateUiModel,
    ) = textFieldUiModel(
        text = text,
        transformField = transformField,
        validate = CreditApplicationViewModelSumFieldUiModelClosure2(validators.digits) + minSumValidate(),
    )

    /**
     * Reads the minimum and its error text from localized strings each time a sum field is built;
     * for example, a localized value of "500" gives a minimum of 500.
     */
    private suspend fun minSumValidate(): (String) -> String? {
        // Falls back to 300 when the localized minimum is not a number
        val minSum = localize(R.string.credit_application_min_sum)
            .toIntOrNull() ?: 300
        val error = localize(R.string.credit_application_min_sum_error)
        return CreditApplicationViewModelMinSumValidateClosure2(minSum, error)
    }

    private suspend fun nameTextFieldUiModel(
        text: String?,
        transformField: (StateUiModel, transform: TextFieldUiModel.() -> TextFieldUiModel) -> StateUiModel,
    ) = textFieldUiModel(
        text = text,
        transformField = transformField,
        validate = CreditApplicationViewModelNameTextFieldUiModelClosure2(validators.cyrillicName),
    )

    /**
     * Edits replace the text and revalidate only a field that already shows an error, while losing
     * focus or an explicit validate recomputes the error from scratch. Example: a field showing an
     * error becomes clean as soon as the typed text passes validate, but a clean field that
     * receives invalid text stays clean until focus is lost.
     */
    private fun textFieldUiModel(
        text: String?,
        transformField: (StateUiModel, transform: TextFieldUiModel.() -> TextFieldUiModel) -> StateUiModel,
        validate: (String) -> String?,
    ): TextFieldUiModel {
        val validateAndUpdate = {
            state = state?.let {
                transformField(it, CreditApplicationViewModelTextFieldUiModelValidateAndUpdateClosure1x1(validate))
            }
        }
        // A null prefill becomes an empty string, so the field's text is never null.
        val baseText = text.orEmpty()
        return TextFieldUiModel(
            text = baseText,
            onChanged = { newText ->
                state = state?.let {
                    transformField(it, CreditApplicationViewModelTextFieldUiModelClosure1x1(newText, validate))
                }
            },
            onFocusLost = validateAndUpdate,
            validate = validateAndUpdate,
        )
    }

    /**
     * Picker field whose valueText is rendered once from the initial value with format; the
     * notEmpty validator's error text is captured when the field is built and used by validate.
     */
    private fun <T> fieldUiModel(
        value: T?,
        format: T.() -> String,
        onClick: (Context) -> Unit = CreditApplicationViewModelFieldUiModelClosure,
        transformField: (StateUiModel, transform: FieldUiModel<T>.() -> FieldUiModel<T>) -> StateUiModel,
    ): FieldUiModel<T> {
        val emptyError = validators.notEmpty.error
        return FieldUiModel<T>(
            value = value,
            valueText = value?.format(),
            onChanged = { newValue ->
                state = state?.let {
                    transformField(it, CreditApplicationViewModelFieldUiModelClosure2x1(newValue, format))
                }
            },
            validate = {
                state = state?.let {
                    transformField(it, CreditApplicationViewModelFieldUiModelClosure3x1(emptyError))
                }
            },
            onClick = onClick,
        )
    }

    /**
     * Clearing send while the request runs leaves the UI no callback to submit again; it is
     * restored after the coroutine finishes, whether validation failed, the request failed or it
     * succeeded.
     */
    fun send() {
        state = state?.copy(isSending = true, send = null)
        coroutineScope.launch {
            // An invalid form skips the request and only re-enables sending.
            if (validateFields()) {
                // Reached only after validateFields returned true; the conversion uses non-null
                // assertions and toInt on the current state.
                val application = state!!.toCreditApplication()
                moduleRepo.sendCreditApplication(application)
                    .onSuccess {
                        analytics.logSubmitCreditApplication()
                        _doneLiveData.setValue(Unit)
                    }
                    .onFailure { error ->
                        _messageLiveData.value = error.toMessage()
                    }
            }
            state = state?.copy(
                isSending = false,
                send = CreditApplicationViewModelSendClosure1x3(this@CreditApplicationViewModel),
            )
        }
    }

    /**
     * Maps form fields to the request: the sum becomes Money with 0 as its second argument, and
     * the phone is passed through formatPhone.
     */
    private fun StateUiModel.toCreditApplication() = CreditApplication(
        storeId = store.value!!.id,
        sum = Money(sum.text.toInt(), 0),
        phone = phone.text.formatPhone(),
        email = email.text,
        firstName = firstName.text,
        middleName = middleName.text,
        lastName = lastName.text,
        birthday = birthday.value!!,
        taxNumber = taxNumber.text,
    )

    /**
     * Every field is validated first because each validate call replaces state; the later reads
     * therefore see the updated errors rather than the list built before validating.
     */
    private fun validateFields(): Boolean {
        state?.allValidateable?.forEach { it.validate() }
        // scrollTarget is the first field with an error in allValidateable order, or null when
        // every field passes.
        state = state?.copy(
            scrollTarget = state?.allValidateable?.firstOrNull { it.error != null },
        )
        // A null state counts as invalid.
        return state?.allValidateable?.all { it.error == null } ?: false
    }
}
