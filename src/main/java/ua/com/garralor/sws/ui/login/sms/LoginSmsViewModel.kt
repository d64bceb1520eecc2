/*
 * Drives the SMS code login screen by holding a single StateUiModel in stateFlow and replacing it
 * with a copy on each edit. The code field validates locally. send checks the field, calls
 * repo.auth with the code and the given phone, then either fires goToEnterQrLiveData or reports
 * the error. Incoming SMS text can fill the field through onMessageReceived.
 */
package ua.com.garralor.sws.ui.login.sms

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEventV2
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.sws.repo.ModuleRepo

class LoginSmsViewModel(
    private val validators: Validators,
    private val phone: String,
    private val repo: ModuleRepo,
) : BaseViewModel() {

    val messageLiveData = SingleLiveEventV2<Message>()
    val goToEnterQrLiveData = SingleLiveEventV2<Unit>()

    val stateFlow = MutableStateFlow<StateUiModel?>(null)

    private var state: StateUiModel? by stateFlow

    init {
        // Until this runs, state is null, so field edits, send and onMessageReceived change
        // nothing.
        coroutineScope.launch {
            state = stateModel()
        }
    }

    private suspend fun stateModel(): StateUiModel {
        return StateUiModel(
            code = textFieldUiModel(null, { transform -> copy(code = transform(code)) }, validators.length.even(4)::validate),
            send = this::send
        )
    }

    /**
     * update turns a field transform into a whole-state copy: for code it yields state.copy(code =
     * transform(code)), so each callback edits only its own field.
     */
    private fun textFieldUiModel(
        text: String?,
        update: StateUiModel.((TextFieldUiModel) -> TextFieldUiModel) -> StateUiModel,
        validate: (String) -> String?
    ): TextFieldUiModel {
        val validateField = {
            state = state?.update { it.copy(error = validate(it.text)) }
        }
        return TextFieldUiModel(
            text ?: "",
            { newText: String ->
                // Re-validate while typing only once the field already shows an error
                state = state?.update { it.copy(text = newText, error = if (it.error != null) validate(newText) else null) }
            },
            validateField,
            null,
            validateField,
        )
    }

    private fun send() {
        // isSending is set before the coroutine launches, so a second tap while the request runs
        // returns here.
        if (state?.isSending == true) return
        state = state?.copy(isSending = true)
        coroutineScope.launch {
            if (validateFields()) {
                val result = repo.auth(code = state!!.code.text, phone = phone)
                result
                    .onSuccess {
                        goToEnterQrLiveData.value = Unit
                    }
                    .onFailure {
                        when (it) {
                            is ApiError.Response -> {
                                when (it.serverCode) {
                                    // Server codes 10102 and 10103 show the server message under
                                    // the code field; any other failure goes to messageLiveData.
                                    10102, 10103 -> state = state?.copy(code = state!!.code.copy(error = it.errorMessage))
                                    else -> messageLiveData.value = it.toMessage()
                                }
                            }
                            else -> messageLiveData.value = it.toMessage()
                        }
                    }
            }
            // Runs after success, failure or failed validation alike, clearing isSending so send
            // works again.
            state = state?.copy(send = ::send, isSending = false)
        }
    }

    private fun validateFields(): Boolean {
        state?.getAllValidateable()?.forEach { it.validate() }
        // A null state counts as invalid; the list is read again so errors written into state
        // during validation are seen.
        return state?.getAllValidateable()?.all { it.error == null } ?: false
    }

    fun onMessageReceived(message: String) {
        // Takes the first four-digit number from the SMS text as the code
        Regex("(\\d{4})").find(message)?.groups?.get(0)?.value?.let { code -> state?.code?.onChanged?.invoke(code) }
    }

    companion object
}
