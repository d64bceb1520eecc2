/*
 * Drives a screen for entering a new PIN and a matching confirmation, then stores it through
 * ModuleRepo. The init coroutine builds the first ChangePinUi with localized validators, and each
 * field's callbacks copy the current state back into _uiFlow. save() validates every field, calls
 * setPin, and then either moves to nextState or shows a success message and goes back. The state
 * is null until init finishes, and every callback ignores events until then.
 */
package ua.com.garralor.loyalty.ui.pin.change

import androidx.lifecycle.LiveData
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator

class PinViewModel(
        private val nextState: LoyaltyModuleState?,
        private val moduleRepo: ModuleRepo,
        private val localize: Localize,
        private val navigator: LoyaltyNavigator
) : BaseViewModel() {

    private val _uiFlow: MutableStateFlow<ChangePinUi?> = MutableStateFlow(null)
    /**
     * filterNotNull keeps observers from receiving anything before the init coroutine has built
     * the first state.
     */
    val uiLiveData: LiveData<ChangePinUi> = _uiFlow
            .filterNotNull()
            .asCachedLiveData()
    /**
     * Reads and writes go through _uiFlow's value, so `ui` and `_uiFlow.value` are the same state.
     */
    private var ui by _uiFlow

    /**
     * Carries one-off messages: repo errors from save and the success notice from onPinSaved.
     */
    val messageLiveData = SingleLiveEvent<Message>()

    init {
        coroutineScope.launch {
            val lengthError = localize(R.string.loyalty_change_pin_new_helper)
            // The PIN must be exactly 4 characters long
            val pin1Validator: (String) -> String? = {
                if (it.length == 4) null else lengthError
            }
            val pinsNotMatchError = localize(R.string.loyalty_change_pin_not_match_error)
            // Checks the confirmation's own length first, then equality. With pin1 "1234", "123"
            // gives the length error, "1235" gives the mismatch error and "1234" gives null.
            val pin2Validator: (String, String) -> String? = { pin1: String, pin2: String ->
                pin1Validator(pin2) ?: if (pin1 == pin2) null else pinsNotMatchError
            }
            ui = ChangePinUi(
                    pin = pinFieldUiModel(pin1Validator, pin2Validator),
                    pin2 = pin2FieldUiModel(pin2Validator),
                    loading = false,
                    onRetry = ::save
            )
        }
    }

    /**
     * Typing only re-checks an error that is already shown, so a new error first appears on a
     * focus change. Editing this field also re-checks a shown confirmation error, because the
     * match depends on it: changing pin1 to equal pin2 clears the mismatch.
     */
    private fun pinFieldUiModel(pin1Validator: (String) -> String?, pin2Validator: (String, String) -> String?, ) =
            TextFieldUiModel(
                    text = "",
                    onTextChange = { pin1 ->
                        _uiFlow.value?.let { ui ->
                            _uiFlow.value = ui.copy(
                                    pin = ui.pin.copy(
                                            text = pin1,
                                            error = if (ui.pin.error != null) pin1Validator(pin1) else null),
                                    pin2 = ui.pin2.copy(error = if (ui.pin2.error != null) pin2Validator(pin1, ui.pin2.text) else null)
                            )
                        }
                    },
                    onFocusedChange = {
                        _uiFlow.value?.let { ui ->
                            _uiFlow.value = ui.copy(
                                    pin = ui.pin.copy(error = pin1Validator(ui.pin.text))
                            )
                        }
                    },
                    onEndIconClick = {})

    /**
     * The focus callback ignores its argument, so both gaining and losing focus validate against
     * the current first PIN.
     */
    private fun pin2FieldUiModel(pin2Validator: (String, String) -> String?) =
            TextFieldUiModel(
                    text = "",
                    onTextChange = { pin2 ->
                        _uiFlow.value?.let { ui ->
                            _uiFlow.value = ui.copy(
                                    pin2 = ui.pin2.copy(
                                            text = pin2,
                                            error = if (ui.pin2.error != null) pin2Validator(ui.pin.text, pin2) else null)
                            )
                        }
                    },
                    onFocusedChange = {
                        _uiFlow.value?.let { ui ->
                            _uiFlow.value = ui.copy(
                                    pin2 = ui.pin2.copy(error = pin2Validator(ui.pin.text, ui.pin2.text))
                            )
                        }
                    },
                    onEndIconClick = {})

    internal fun save() {
        // Loading is set before the coroutine starts, so the UI reflects it at once.
        ui = ui?.copy(loading = true)
        coroutineScope.launch {
            if (validateFields()) {
                // Only the first field's text is sent; validation has already ensured the
                // confirmation matches it.
                val result = moduleRepo.setPin(ui?.pin?.text!!)
                if (result is Ok) onPinSaved()
                if (result is Err) messageLiveData.value = result.error.toMessage()
            }
            // Runs after every path, including failed validation, so loading is always cleared and
            // retry stays wired to save.
            ui = ui?.copy(loading = false, onRetry = ::save)
        }
    }

    private suspend fun onPinSaved() {
        // When a next state is given, navigation happens at once and no success message is shown.
        if (nextState != null) navigator.goTo(nextState)
        else {
            messageLiveData.value = Message(localize(R.string.loyalty_change_pin_done), Message.Type.SUCCESS)
            // The one-second pause lets the success message show before leaving the screen.
            delay(1000L)
            navigator.goBack()
        }
    }

    private fun validateFields(): Boolean {
        // Every field is validated before any result is read, so all errors appear together.
        ui?.getAllValidateable()?.forEach { it.validate() }
        // The fold starts at true and ANDs in each field's "no error" check. It is false if any
        // field has an error, and true for an empty list.
        val errors = ui?.getAllValidateable()?.fold(true) { existing, next -> existing and (next.error == null) }
        // A missing state counts as invalid.
        return errors ?: false
    }
}
