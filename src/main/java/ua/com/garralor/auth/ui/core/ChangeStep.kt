package ua.com.garralor.auth.ui.core

/**
 * Steps of the password screen: ask for the email, tell to check it, change a known password, or
 * set a new one from the email link.
 */
enum class ChangeStep { SEND_MAIL, CHECK_MAIL, CHANGE_PASS, CREATE_NEW_PASS }
