package ua.com.garralor.common.client.dialog

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * The years a date picker offers, counted back from today: from [maxYearsAgo] to [minYearsAgo].
 */
data class YearLimits(val minYearsAgo: Int, val maxYearsAgo: Int) {
    companion object {
        val birthday = YearLimits(0, 100)
    }
}

/** The system date picker within [limits]; [onSelect] gets the picked day. */
fun Context.showDatePickerDialog(limits: YearLimits, onSelect: (Date) -> Unit) {
    fun yearsAgo(years: Int) = Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.timeInMillis
    val today = Calendar.getInstance()
    DatePickerDialog(this, { _, year, month, day ->
        onSelect(Calendar.getInstance().apply { clear(); set(year, month, day) }.time)
    }, today.get(Calendar.YEAR) - limits.minYearsAgo, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).apply {
        datePicker.maxDate = yearsAgo(limits.minYearsAgo)
        datePicker.minDate = yearsAgo(limits.maxYearsAgo)
    }.show()
}
