/*
 * ViewModel for the password recovery and change screens. It picks the current step from the
 * launching Intent, passes each field edit to AuthFieldsValidator, and republishes the validator's
 * verdicts as error and button-enabled state. Repository calls run inside
 * loadingFlow.trueWhileLaunch, and their outcomes are reported through messageFlow. The validator
 * holds all input, so its update methods must run before any of its state is read back.
 */
package ua.com.garralor.auth.ui.passwordchange

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.auth.R
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.ui.core.AuthFieldsValidator
import ua.com.garralor.auth.ui.core.ChangeStep
import ua.com.garralor.auth.ui.core.UserInputData
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow

class PasswordViewModel(
    private val moduleRepo: ModuleRepo,
    private val authFieldsValidator: AuthFieldsValidator,
    private val localize: Localize
) : BaseViewModel() {

    val loadingFlow = MutableStateFlow(false)
    val messageFlow: ChannelFlow<Message> = MessageFlow()

    val userEmailErrorLiveData = MutableLiveData<UserInputData.LocalState>()
    val isSendMailEnabledLiveData = MutableLiveData<Boolean>()
    val recoveryStepLiveData = MutableLiveData<ChangeStep>()

    val isSaveEnabledFlow = MutableStateFlow(false)

    private fun proceedPassChange(passwordData: Pair<String, String>) {
        // The first element is the new password and the second the old one, matching the argument
        // order of changePassword.
        val (newPass, oldPass) = passwordData
        loadingFlow.trueWhileLaunch {
            moduleRepo.changePassword(newPass, oldPass)
                .onOk {
                    messageFlow.tryEmit(
                        Message(
                            localize.invoke(R.string.recovery_pass_complete_msg),
                            Message.Type.SUCCESS
                        )
                    )
                }.onErr {
                    messageFlow.tryEmit(it.toMessage())
                }
        }
    }

    private fun updateChangePassButtonState() {
        isSaveEnabledFlow.value = authFieldsValidator.isChangePasswordInputOk()
    }

    private fun updateSendMailButtonState() {
        isSendMailEnabledLiveData.value = authFieldsValidator.isSendMailInputValid()
    }

    fun getEmailAddress(): String = authFieldsValidator.getRecoveryData()

    fun initRecoveryPasswordStep(intent: Intent) {
        // Checks run in order, so an Intent carrying both the change_pass extra and a data URI
        // resolves to CHANGE_PASS. An Intent with neither resolves to SEND_MAIL.
        val step = when {
            intent.hasExtra("change_pass") -> ChangeStep.CHANGE_PASS
            intent.data != null -> ChangeStep.CREATE_NEW_PASS
            else -> ChangeStep.SEND_MAIL
        }
        // postValue delivers the step asynchronously, so observers see it on a later main-thread
        // pass.
        recoveryStepLiveData.postValue(step)
    }

    fun sendEmail() {
        loadingFlow.trueWhileLaunch {
            val recoveryData = authFieldsValidator.getRecoveryData()
            moduleRepo.recoverPassword(recoveryData)
                .onOk {
                    // Only success advances to CHECK_MAIL. On failure the step stays SEND_MAIL and
                    // just the error message is emitted.
                    recoveryStepLiveData.postValue(ChangeStep.CHECK_MAIL)
                }
                .onErr {
                    messageFlow.tryEmit(it.toMessage())
                }
        }
    }

    fun updatePassword(step: ChangeStep) {
        // Any state other than PASSWORD_OK emits the localized error message and returns before
        // the repository is called.
        if (authFieldsValidator.getChangePasswordInputState() != UserInputData.LocalState.PASSWORD_OK) {
            coroutineScope.launch {
                val s = localize.invoke(R.string.recovery_pass_error_msg)
                messageFlow.tryEmit(
                    Message(
                        s,
                        Message.Type.ERROR
                    )
                )
            }
            return
        }

        val changePasswordData = authFieldsValidator.getChangePasswordData()
        // Only CHANGE_PASS sends a request; any other step returns with no visible effect once
        // validation has passed.
        when (step) {
            ChangeStep.CHANGE_PASS -> proceedPassChange(changePasswordData)
            else -> {
            }
        }
    }

    fun validateChangeEmail(userInput: String) {
        authFieldsValidator.updateEmail(userInput)
        with(authFieldsValidator) {
            // The callback clears the shown email error while typing. Setting EMAIL_INVALID is
            // left to validateFocusChangeEmail.
            updateEmailErrorState {
                userEmailErrorLiveData.value = null
            }
            updateSendMailButtonState()
        }
    }

    fun validateFocusChangeEmail() {
        // A null value means no error is shown.
        val emailInvalid = authFieldsValidator.isEmailInvalid()
        if (emailInvalid)
            userEmailErrorLiveData.value = UserInputData.LocalState.EMAIL_INVALID
        else
            userEmailErrorLiveData.value = null
    }

    /**
     * This method and the two after it follow the same order: store the field, recompute the
     * validator's error state, then refresh the save button. The button must be refreshed last
     * because it reads state that the first two calls update.
     */
    fun validateOldPassword(userInput: String) {
        authFieldsValidator.updateOldPassword(userInput)
        authFieldsValidator.updateChangePasswordErrorState()
        updateChangePassButtonState()
    }

    fun validatePassword(userInput: String) {
        authFieldsValidator.updatePassword(userInput)
        authFieldsValidator.updateChangePasswordErrorState()
        updateChangePassButtonState()
    }

    fun validatePasswordAgain(userInput: String) {
        authFieldsValidator.updatePasswordAgain(userInput)
        authFieldsValidator.updateChangePasswordErrorState()
        updateChangePassButtonState()
    }
}
