package ua.com.garralor.common.client.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/**
 * The system date picker, opened on the given date (today when none) and handing the picked day
 * to onPicked.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var onPicked: ((Date) -> Unit)? = null
    private var date: Date? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance().apply { date?.let { time = it } }
        return DatePickerDialog(
            requireContext(), this,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
        ).apply { datePicker.maxDate = System.currentTimeMillis() }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val picked = Calendar.getInstance().apply {
            clear()
            set(year, month, dayOfMonth)
        }.time
        date = picked
        onPicked?.invoke(picked)
    }

    companion object {
        fun createPickedDialog(onPicked: (Date) -> Unit, date: Date? = null) = DatePickerFragment().apply {
            this.onPicked = onPicked
            this.date = date
        }
    }
}
