/*
 * Shows the platform date picker dialog preset to a reminder's stored date and forwards the chosen
 * date to an OnPickedListener. Callers build it through createPickedDialog, which packs the date
 * into arguments that onCreate reads back. They must call addPickerListener before the user
 * confirms, since onDateSet reads the lateinit listener.
 */
package ua.com.garralor.planner.ui.reminder.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import ua.com.garralor.planner.R
import ua.com.garralor.planner.repo.NotificationData

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
  private var year: Int = 0
  private var month: Int = 0
  private var dayOfMonth: Int = 0
  /**
   * Set only through addPickerListener; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var pickedListener: OnPickedListener

  fun addPickerListener(pickedListener: OnPickedListener) {
    this.pickedListener = pickedListener
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arguments = requireArguments()
    year = arguments.getInt("year")
    month = arguments.getInt("month")
    dayOfMonth = arguments.getInt("day_of_month")
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return DatePickerDialog(
      requireActivity(),
      R.style.PlannerPickerStyle,
      this,
      year,
      month,
      dayOfMonth
    ).also {
      // Sets the earliest selectable moment to one second before now, so days before today are
      // greyed out.
      it.datePicker.minDate = System.currentTimeMillis() - 1000
    }
  }

  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    pickedListener.onDatePicked(year, month, dayOfMonth)
  }

  companion object {
    internal fun createPickedDialog(data: NotificationData): DatePickerFragment {
      val datePickerDialogFragment = DatePickerFragment()
      val argumentBundle = Bundle().apply {
        putInt("year", data.year)
        putInt("month", data.month)
        putInt("day_of_month", data.dayOfMonth)
      }
      datePickerDialogFragment.arguments = argumentBundle
      return datePickerDialogFragment
    }
  }
}
