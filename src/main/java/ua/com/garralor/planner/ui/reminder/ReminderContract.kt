/*
 * Defines the view, presenter and interactor roles for the reminder settings screen. The presenter
 * takes user actions such as toggling, picking values and saving, and reaches the interactor's
 * suspend calls to load and store NotificationData. It pushes the selected values, errors and
 * close requests back to the view as display strings.
 */
package ua.com.garralor.planner.ui.reminder

import androidx.appcompat.app.AppCompatActivity
import com.github.michaelbull.result.Result
import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.repo.PlannerError
import ua.com.garralor.planner.ui.BaseContract

interface ReminderContract {
    interface View : BaseContract.View<Presenter> {
        fun activateSaveButton()
        fun setSelectedState(isChecked: Boolean)
        fun setSelectedPeriod(period: String)
        fun setSelectedDate(date: String)
        fun setSelectedTime(time: String)
        fun showError(message: String)
        fun close()
    }

    interface Presenter : BaseContract.Presenter {
        fun onEnableStateChange(isEnable: Boolean)
        fun onSaveClick()
        /**
         * The picker handlers take an AppCompatActivity, so they need a live activity at call
         * time.
         */
        fun onPeriodPickerClick(context: AppCompatActivity)
        fun onDatePickerClick(context: AppCompatActivity)
        fun onTimePickerClick(context: AppCompatActivity)
        fun getNotificationData(plannerId: String)
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Suspends, and reports failure as a PlannerError inside Result rather than by throwing.
         */
        suspend fun saveNotificationData(data: NotificationData): Result<Unit, PlannerError>
        suspend fun getNotificationData(plannerId: String): NotificationData
        fun getPeriodicityNames(): Array<String>
    }
}
