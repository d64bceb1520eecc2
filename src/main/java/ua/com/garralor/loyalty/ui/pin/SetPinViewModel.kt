/*
 * Drives the PIN-setting screen by building a SetPinModel in modelFlow and saving the first PIN
 * through moduleRepo. Each field's change callback stores the typed text but re-validates only
 * fields already in error, while its second callback always validates. save validates both fields,
 * then either emits a success message followed by nextNav, or emits the repository error. Until
 * the init coroutine builds the model, modelFlow is null and every update does nothing.
 */
package ua.com.garralor.loyalty.ui.pin

import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.ModuleRepo

class SetPinViewModel(
    private val nextNav: SetPinNav,
    private val moduleRepo: ModuleRepo,
    private val localize: Localize,
) : BaseViewModel() {

    val modelFlow: MutableStateFlow<SetPinModel?> = MutableStateFlow(null)
    val navFlow: ChannelFlow<SetPinNav> = NavFlow()
    val messageFlow: ChannelFlow<Message> = ChannelFlow()

    init {
        coroutineScope.launch {
            val invalid = localize(R.string.loyalty_change_pin_new_helper)
            // Checks length only, so "123" yields the helper text as its error and "1234" yields
            // null; the characters themselves are not checked.
            val validatePin1 = { text: String -> if (text.length != 4) invalid else null }

            val notMatch = localize(R.string.loyalty_change_pin_not_match_error)
            // A length error wins over a mismatch: with pin1 "1234", pin2 "12" gives the helper
            // text and "1243" gives the not-match text.
            val validatePin2 = { pin1: String, pin2: String ->
                val result = validatePin1(pin2)
                if (result == null && pin1 != pin2) notMatch else result
            }

            modelFlow.value = SetPinModel(
                pin = PinFieldUiModel(validatePin1, validatePin2),
                pin2 = Pin2FieldUiModel(validatePin2),
                sending = false,
                send = ::save,
            )
        }
    }

    private fun PinFieldUiModel(
        validatePin1: (String) -> String?,
        validatePin2: (String, String) -> String?,
    ): TextFieldUiModel {
        // Changing the first PIN also re-checks the second field against the new text, because
        // pin2's error depends on both values.
        return TextFieldUiModel(
            "",
            { text: String ->
                // Re-validate only fields that already show an error
                modelFlow.update { model ->
                    model?.copy(
                        pin = model.pin.copy(
                            text = text,
                            error = if (model.pin.error == null) null else validatePin1(text)
                        ),
                        pin2 = model.pin2.copy(error = if (model.pin2.error == null) null else validatePin2(text, model.pin2.text))
                    )
                }
            },
            {
                // This callback validates even when no error is shown yet, so it is where a first
                // error can appear.
                modelFlow.update { model ->
                    model?.copy(pin = model.pin.copy(error = validatePin1(model.pin.text)))
                }
            },
            null,
            {},
        )
    }

    /**
     * Works like the first field, except the match check reads the first field's current text from
     * the model.
     */
    private fun Pin2FieldUiModel(validatePin2: (String, String) -> String?): TextFieldUiModel {
        return TextFieldUiModel(
            "",
            { text: String ->
                modelFlow.update { model ->
                    model?.copy(
                        pin2 = model.pin2.copy(text = text, error = if (model.pin2.error == null) null else validatePin2(model.pin.text, text))
                    )
                }
            },
            {
                modelFlow.update { model ->
                    model?.copy(pin2 = model.pin2.copy(error = validatePin2(model.pin.text, model.pin2.text)))
                }
            },
            null,
            {},
        )
    }

    private fun save() {
        // sending stays true until the launched coroutine ends, whether validation fails or the
        // request fails.
        modelFlow.update { model -> model?.copy(sending = true) }

        coroutineScope.launch {

            if (validateFields()) {
                // validateFields returns true only when the model is non-null, so this !! depends
                // on the model still being set.
                val pin = modelFlow.value?.pin?.text!!
                val res = moduleRepo.setPin(pin)

                if (res.isOk) {

                    messageFlow.tryEmit(Message(localize(R.string.loyalty_change_pin_done), Message.Type.SUCCESS))
                    // Navigation is emitted one second after the success message.
                    delay(1000)

                    navFlow.tryEmit(nextNav)

                }

                // Exactly one of isOk and isErr holds, so each result leads either to navigation
                // or to an error message.
                if (res.isErr) messageFlow.tryEmit(res.error.toMessage())

            }

            // Clears sending and restores send on every path, including failed validation.
            modelFlow.update { model -> model?.copy(sending = false, send = ::save) }

        }

    }

    private fun validateFields(): Boolean {

        var valid = true
        // This is null before the model is built; then nothing is validated and the method returns
        // false.
        val listOfNotNull = modelFlow.value?.allValidateable

        listOfNotNull?.forEach { validateable -> validateable.validate() }
        // validate() replaces the fields in modelFlow, so the errors are read from the updated model
        modelFlow.value?.allValidateable?.forEach { validateable -> valid = valid and (validateable.error == null) }

        return listOfNotNull != null && valid

    }

}
