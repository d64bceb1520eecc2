/*
 * Drives a login form with name and phone fields. On creation it loads the profile if the user is
 * authorized and builds the state with those fields prefilled. Each field carries callbacks that
 * rewrite only that field inside the shared state. Sending turns off the send action and validates
 * all fields, then asks the repo for a code. On success it emits a navigation event with the
 * prefixed phone, on failure a message, and in every case it restores the send action afterwards.
 * The state delegate reads and writes stateFlow, so every callback works on the latest state.
 */
package ua.com.garralor.sws.ui.login

import com.github.michaelbull.result.get
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.error
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.common.util.SingleLiveEventV2
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.util.validate.extractRawPhone
import ua.com.garralor.sws.repo.ModuleRepo

class LoginViewModel(
    private val validators: Validators,
    private val profileProvider: ProfileProvider,
    private val repo: ModuleRepo
) : BaseViewModel() {

    /**
     * Stays null until the profile load finishes; until then, field callbacks and send leave it
     * unchanged because they use state?.
     */
    val stateFlow = MutableStateFlow<StateUiModel?>(null)
    val navToSmsLiveEvent = SingleLiveEvent<String>()
    val messageLiveData = SingleLiveEventV2<Message>()

    private var state: StateUiModel? by stateFlow

    init {
        coroutineScope.launch {
            // get() gives null on an error result, so the form is still built, just with empty
            // fields.
            val profile = profileProvider.getOrFetchProfileIfAuthorized().get()
            state = StateModel(profile)
        }
    }

    /**
     * The name joins the non-null first and last names with a space, so "Ann" with no last name
     * gives "Ann".
     */
    private fun StateModel(profile: Profile?): StateUiModel {
        val name = TextFieldUiModel(
            listOfNotNull(profile?.firstName, profile?.lastName).joinToString(separator = " "),
            { transform -> copy(name = transform(this.name)) },
            validators.cyrillicAndLatinName::validate
        )

        val phone = TextFieldUiModel(
            profile?.phone?.extractRawPhone(),
            { transform -> copy(phone = transform(this.phone)) },
            validators.phone::validate
        )

        return StateUiModel(name, phone, ::send)
    }

    /**
     * transformField picks which field of StateUiModel gets replaced, so one helper serves both
     * name and phone.
     */
    private fun TextFieldUiModel(
        text: String?,
        transformField: StateUiModel.((TextFieldUiModel) -> TextFieldUiModel) -> StateUiModel,
        validator: (String) -> String?
    ): TextFieldUiModel {
        // Re-validates the current text of the field
        val validate = {
            state = state?.transformField { model ->
                model.copy(error = validator(model.text))
            }
        }
        return ua.com.garralor.common.client.unidirect.TextFieldUiModel(
            text.orEmpty(),
            { newText: String ->
                state = state?.transformField { model ->
                    model.copy(
                        text = newText,
                        error = if (model.error != null) {
                            // Once an error is showing, each edit re-validates so the error clears
                            // as soon as the input becomes valid; until then, typing never shows
                            // an error.
                            validator(newText)
                        } else {
                            null
                        }
                    )
                }
            },
            onFocusLost = validate,
            validate = validate,
        )
    }

    private fun send() {
        // Clearing send while a request runs removes the action, which blocks a second send at the
        // same time.
        state = state?.copy(send = null, isSending = true)
        coroutineScope.launch {
            if (validateFields()) {
                // Phone is sent with the "38" country code prefix
                val result = repo.sendCode("38" + state!!.phone.text, state!!.name.text)
                if (result.isOk) {
                    navToSmsLiveEvent.value = "38" + state!!.phone.text
                }
                if (result.isErr) {
                    messageLiveData.value = result.error.toMessage()
                }
            }
            // Runs after a failed validation as well as after the request, so sending is always
            // turned back on.
            state = state?.copy(send = ::send, isSending = false)
        }
    }

    /**
     * Validates every field first so all errors show at once, then returns true only if none has
     * an error; a null state returns false.
     */
    private fun validateFields(): Boolean {
        state?.getAllValidateable()?.forEach { it.validate() }
        return state?.getAllValidateable()?.fold(true) { acc, validateable ->
            acc and (validateable.error == null)
        } ?: false
    }

}
