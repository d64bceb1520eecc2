/*
 * Shows the platform time picker dialog preset to a reminder's stored hour and minute, and
 * forwards the chosen time to the OnPickedListener given through addPickerListener.
 * createPickedDialog writes hour and minute into arguments under the keys that onCreate reads
 * back.
 */
package ua.com.garralor.planner.ui.reminder.picker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import ua.com.garralor.planner.R
import ua.com.garralor.planner.repo.NotificationData

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {
  private var hourOfDay: Int = 0
  private var minutes: Int = 0
  private lateinit var pickedListener: OnPickedListener

  fun addPickerListener(pickedListener: OnPickedListener) {
    this.pickedListener = pickedListener
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Arguments are required; a fragment created without createPickedDialog throws a
    // NullPointerException here.
    with(arguments!!) {
      hourOfDay = getInt("hourOfDay")
      minutes = getInt("minute")
    }
  }

  /**
   * Uses a 12- or 24-hour layout following the device's system setting.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return TimePickerDialog(
      activity,
      R.style.PlannerPickerStyle,
      this,
      hourOfDay,
      minutes,
      DateFormat.is24HourFormat(activity)
    )
  }

  /**
   * The listener gets hourOfDay in the range 0–23 regardless of the display format.
   */
  override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
    pickedListener.onTimePicked(hourOfDay, minute)
  }

  companion object {
    internal fun createPickedDialog(data: NotificationData): TimePickerFragment {
      val timePickerDialogFragment = TimePickerFragment()
      val argumentBundle = Bundle().apply {
        putInt("hourOfDay", data.hourOfDay)
        putInt("minute", data.minute)
      }
      timePickerDialogFragment.arguments = argumentBundle
      return timePickerDialogFragment
    }
  }
}
