package ua.com.garralor.valsarex.ui.checkout

/**
 * The checkout screen's own state: the confirm and user-agreement actions, the scroll key bumped
 * on every confirm (so the screen scrolls to the first invalid field), and whether a confirm is
 * running (validation, then the orders' creation).
 */
data class CheckoutModel(
    val onConfirmClick: () -> Unit,
    val onUserAgreementClick: () -> Unit,
    val scrollerKey: Int = 0,
    val isValidationError: Boolean = false,
)
