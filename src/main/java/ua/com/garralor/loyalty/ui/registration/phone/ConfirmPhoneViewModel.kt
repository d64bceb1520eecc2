/*
 * Handles the phone-confirmation step of card registration. verifyPhone sends the repo's new phone
 * number to the profile provider and reports success with a localized message. confirmSmsCode
 * checks the entered code against the formatted number, and on success registerCard sends
 * ConfirmPhoneNav.ToSetPin. Each failure emits a Message.
 */
package ua.com.garralor.loyalty.ui.registration.phone

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.validate.formatPhone
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.RegistrationCard

class ConfirmPhoneViewModel(
    private val card: RegistrationCard,
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
    private val profileProvider: ProfileProvider,
) : BaseViewModel() {

    val loadingFlow = MutableStateFlow(false)
    val messageFlow = ChannelFlow<Message>()
    val navFlow = NavFlow<ConfirmPhoneNav>()

    /**
     * Formatting starts when the view model is created. confirmSmsCode awaits this formatted
     * number, while verifyPhone sends the raw newPhoneNumber.
     */
    val phoneDeferred: Deferred<String> = coroutineScope.async { moduleRepo.newPhoneNumber.formatPhone() }

    val proceedAvailableFlow = MutableStateFlow(false)

    fun onConfirmCodeEntered(enteredCode: String) {
        // Only the length is checked, not the characters. For example, "1234" or "12345" enables
        // proceeding, while "123" or "123456" disables it.
        proceedAvailableFlow.value = enteredCode.length in CONFIRM_CODE_LENGTH_RANGE
    }

    fun verifyPhone() {
        loadingFlow.trueWhileLaunch {
            profileProvider.verifyPhone(phone = moduleRepo.newPhoneNumber)
                .onOk { messageFlow.tryEmit(Message(string = localize(R.string.confirm_phone_code_send), type = Message.Type.SUCCESS)) }
                .onErr { messageFlow.tryEmit(it.toMessage()) }
        }
    }

    fun confirmSmsCode(verificationCode: String) {
        loadingFlow.trueWhileLaunch {
            val phoneNumber = phoneDeferred.await()
            // registerCard runs only after the code is accepted, in the same launched block.
            profileProvider.confirmSmsCode(verificationCode, phoneNumber)
                .onOk { registerCard() }
                .onErr { messageFlow.tryEmit(it.toMessage()) }
        }
    }

    private suspend fun registerCard() {
        moduleRepo.registerCard(card = card)
            .onOk { navFlow.tryEmit(ConfirmPhoneNav.ToSetPin) }
            .onErr {
                // A failed registration reports the error and also navigates back, while a failed
                // code check only reports.
                messageFlow.tryEmit(it.toMessage())
                navFlow.tryEmit(ConfirmPhoneNav.Back)
            }
    }
}
