/*
 * Holds passport series and number fields; validation runs on both only while active.
 */
package ua.com.garralor.valsarex.ui.credit.model

data class PassportState(
        val series: TextFieldState,
        val number: TextFieldState,
        override val isActive: Boolean,
        override val onActivated: () -> Unit,
        override val onDeactivated: () -> Unit
) : IdDocState(), Validateable {
    override val validate: () -> Unit = {
        if (isActive) {
            series.validate()
            number.validate()
        }
    }
    /**
     * Reports the series error first and falls back to the number error; an inactive passport
     * reports none.
     */
    override val error: String? = if (isActive) series.error ?: number.error else null
}
