package ua.com.garralor.auth.ui.core

/**
 * What the user typed into the password screen fields, and how it was judged.
 */
data class UserInputData(
    var email: String = "",
    var oldPassword: String = "",
    var password: String = "",
    var passwordAgain: String = "",
    var state: LocalState? = null,
) {
    enum class LocalState { EMAIL_INVALID, PASSWORD_INVALID, PASSWORDS_DIFFERENT, PASSWORD_OK }
}
