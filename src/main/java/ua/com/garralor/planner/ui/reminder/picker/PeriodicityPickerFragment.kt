/*
 * Lets the user pick how often a reminder repeats from a radio group, mapping buttons to integer
 * codes 0–5 and back. createPickedDialog stores the current code in arguments, and onCreate reads
 * it. onViewCreated then checks the matching button, and each later check updates periodType. Only
 * the confirm button reports the code, through the listener set by addPickerListener, and then it
 * dismisses the dialog.
 */
package ua.com.garralor.planner.ui.reminder.picker

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import ua.com.garralor.common.client.BaseDialogFragment
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerDialogReminderPeriodicityBinding
import ua.com.garralor.planner.repo.NotificationData

class PeriodicityPickerFragment :
  BaseDialogFragment<PlannerDialogReminderPeriodicityBinding>
    (PlannerDialogReminderPeriodicityBinding::inflate), RadioGroup.OnCheckedChangeListener {

  private var periodType: Int = 0
  private lateinit var pickedListener: OnPickedListener

  /**
   * Day through year map to 1–5; the never button and any unknown id give 0, which convertTypeToId
   * turns back into the never button.
   */
  private fun convertIdToType(id: Int): Int {
    return when (id) {
      R.id.periodTypeDayRb -> 1
      R.id.periodTypeWeekRb -> 2
      R.id.periodTypeTwoWeekRb -> 3
      R.id.periodTypeMonthRb -> 4
      R.id.periodTypeYearRb -> 5
      else -> 0
    }
  }

  private fun convertTypeToId(periodType: Int): Int {
    return when (periodType) {
      1 -> R.id.periodTypeDayRb
      2 -> R.id.periodTypeWeekRb
      3 -> R.id.periodTypeTwoWeekRb
      4 -> R.id.periodTypeMonthRb
      5 -> R.id.periodTypeYearRb
      else -> R.id.periodTypeNeverRb
    }
  }

  fun addPickerListener(pickedListener: OnPickedListener) {
    this.pickedListener = pickedListener
  }

  override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
    periodType = convertIdToType(checkedId)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arguments = requireArguments()
    periodType = arguments.getInt("periodicity_type")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val buttonId = convertTypeToId(periodType = periodType)

    binding.apply {
      // The button is checked before the listener is attached, so this initial check does not pass
      // through onCheckedChanged; periodType already holds the argument value.
      periodicityRg.check(buttonId)
      periodicityRg.setOnCheckedChangeListener(this@PeriodicityPickerFragment)
      confirmBtn.setOnClickListener {
        pickedListener.onPeriodicityPicked(periodType)
        dismiss()
      }
      // Cancel dismisses without reporting any code.
      cancelBtn.setOnClickListener {
        dismiss()
      }
    }
  }

  companion object {

    internal fun createPickedDialog(data: NotificationData): PeriodicityPickerFragment {
      val periodicityPickerDialogFragment = PeriodicityPickerFragment()
      val argumentBundle = Bundle().apply {
        putInt("periodicity_type", data.periodicity)
      }
      periodicityPickerDialogFragment.arguments = argumentBundle
      return periodicityPickerDialogFragment
    }
  }
}
