/*
 * Formats a Date as text with the supplied SimpleDateFormat, using that formatter's own pattern
 * and settings.
 */
package ua.com.garralor.credit.ui.application

import java.text.SimpleDateFormat
import java.util.Date

internal class CreditApplicationViewModelStateUiModelClosure16(
    private val receiver: SimpleDateFormat
) : Function1<Date, String> {
    override fun invoke(date: Date) = receiver.format(date)
}
