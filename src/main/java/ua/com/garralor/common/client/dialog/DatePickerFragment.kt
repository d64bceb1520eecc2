package ua.com.garralor.common.client.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/**
 * A date picker dialog that opens on today, allows no later date, and hands the picked day (at
 * midnight) to its callback.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var onPicked: (Date) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(), this,
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        ).apply { datePicker.maxDate = today.timeInMillis }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        onPicked(Calendar.getInstance().apply {
            clear()
            set(year, month, dayOfMonth)
        }.time)
    }

    companion object {
        fun createPickedDialog(onPicked: (Date) -> Unit) = DatePickerFragment().also { it.onPicked = onPicked }
    }
}
