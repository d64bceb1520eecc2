package ua.com.garralor.auth.ui.core

import ua.com.garralor.auth.ui.core.UserInputData.LocalState
import ua.com.garralor.common.util.validate.validateEmail

/**
 * Keeps the password screen input and judges it: a valid email for the recovery mail; an old
 * password, and a new one of at least VALID_PASS_LENGTH typed twice the same for the change.
 */
class AuthFieldsValidator {

    private val data = UserInputData()

    fun updateEmail(email: String) {
        data.email = email.trim()
    }

    fun updateOldPassword(password: String) {
        data.oldPassword = password
    }

    fun updatePassword(password: String) {
        data.password = password
    }

    fun updatePasswordAgain(password: String) {
        data.passwordAgain = password
    }

    fun isEmailInvalid(): Boolean = !data.email.validateEmail()

    fun isSendMailInputValid(): Boolean = !isEmailInvalid()

    /**
     * Clears the shown email error once the email is valid again.
     */
    fun updateEmailErrorState(onValid: () -> Unit) {
        if (!isEmailInvalid()) onValid()
    }

    fun getRecoveryData(): String = data.email

    fun getChangePasswordInputState(): LocalState = when {
        data.oldPassword.length < DEFAULT_VALID_LENGTH || data.password.length < VALID_PASS_LENGTH ->
            LocalState.PASSWORD_INVALID
        data.password != data.passwordAgain -> LocalState.PASSWORDS_DIFFERENT
        else -> LocalState.PASSWORD_OK
    }

    fun updateChangePasswordErrorState() {
        data.state = getChangePasswordInputState()
    }

    fun isChangePasswordInputOk(): Boolean = data.state == LocalState.PASSWORD_OK

    /**
     * New password first, old password second.
     */
    fun getChangePasswordData(): Pair<String, String> = data.password to data.oldPassword
}
