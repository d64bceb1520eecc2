/*
 * Forwards each picked Date unchanged to the view model's birthday-change handler.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import java.util.Date

class EnterProfileFragmentDatePickerClosure2x1 (
    private val viewModel: EnterProfileViewModel
) : (Date) -> Unit {
    override fun invoke(date: Date) = viewModel.onBirthdayChange(date)
}
