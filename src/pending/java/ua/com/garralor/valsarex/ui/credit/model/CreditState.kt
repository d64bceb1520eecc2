/*
 * Holds each input field of the credit application form together with the payment summary, the
 * preset choices and the save action.
 */
package ua.com.garralor.valsarex.ui.credit.model

data class CreditState(
    val payment: PaymentState,
    val presets: List<CreditPresetState>,
    val phone: TextFieldState,
    val email: TextFieldState,
    val firstName: TextFieldState,
    val middleName: TextFieldState,
    val lastName: TextFieldState,
    val birthday: DateFieldState,
    val taxNumber: TextFieldState,
    val passport: PassportState,
    val idCard: IdCardState,
    val passportIssueDate: DateFieldState,
    val save: () -> Unit,
)

/**
 * Gathers the form's input fields into one list for validation. payment, presets and save are left
 * out, and each listed field must be a Validateable.
 */
val CreditState.allValidateable: List<Validateable>
    get() = listOf(
        phone,
        email,
        firstName,
        lastName,
        middleName,
        birthday,
        taxNumber,
        passport,
        idCard,
        passportIssueDate,
    )
