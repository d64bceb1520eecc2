/*
 * Updates the resend-code label with the remaining countdown; one instance is built per tick with
 * the milliseconds left.
 */
package ua.com.garralor.loyalty.ui.registration.phone

import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.loyalty.R

internal class ConfirmPhoneFragmentTimerOnTickClosure1x1(
    private val fragment: ConfirmPhoneFragment,
    private val millisUntilFinished: Long
) : suspend (ComponentLocalizeBinder) -> Unit {
    /**
     * Truncating division means 4999 ms left shows 4 seconds, and 999 ms shows 0.
     */
    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        // If the binding or the label is null, there is nothing to update, and the tick is
        // silently dropped.
        val binding = fragment.bindingOrNull ?: return
        val view = binding.confirmPhoneNumberBlockRequestNewCodeTv ?: return
        // Remaining time is shown in whole seconds
        val text = binder.text(
            R.string.confirm_phone_number_block_request_new_code,
            millisUntilFinished / 1000
        )
        view.setText(text)
    }
}
