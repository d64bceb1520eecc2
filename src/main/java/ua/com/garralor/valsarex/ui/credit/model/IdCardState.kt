/*
 * Wraps the ID card number field with activation callbacks; validation and error only apply while
 * active.
 */
package ua.com.garralor.valsarex.ui.credit.model

data class IdCardState(
        val number: TextFieldState,
        override val isActive: Boolean,
        override val onActivated: () -> Unit,
        override val onDeactivated: () -> Unit
) : IdDocState(), Validateable {
    override val validate: () -> Unit = {
        if (isActive) {
            number.validate()
        }
    }
    /**
     * Fixed at construction, so a changed number error needs a new instance.
     */
    override val error: String? = if (isActive) number.error else null
}
