/*
 * Holds the reminder being edited and keeps the screen, its picker dialogs and storage in step
 * with it. Loads, picker results and the enable switch all go through one subject as updated
 * copies of the current data. A single subscription, on the UI scheduler, takes each copy as the
 * new state, turns on the save button when the values really changed, and then rebinds every field
 * of the view. Picker dialogs are started from the current data and report back to this presenter
 * as their listener, and saving sends the current data to the interactor.
 */
package ua.com.garralor.planner.ui.reminder

import androidx.appcompat.app.AppCompatActivity
import com.github.michaelbull.result.fold
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import ua.com.garralor.planner.repo.DateMapper
import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.repo.PeriodicityMapper
import ua.com.garralor.planner.repo.PlannerError
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.ui.BasePresenter
import ua.com.garralor.planner.ui.reminder.picker.DatePickerFragment
import ua.com.garralor.planner.ui.reminder.picker.OnPickedListener
import ua.com.garralor.planner.ui.reminder.picker.PeriodicityPickerFragment
import ua.com.garralor.planner.ui.reminder.picker.TimePickerFragment

class ReminderPresenter(
        private val view: ReminderContract.View,
        private val interactor: ReminderContract.Interactor
) : BasePresenter(), ReminderContract.Presenter, OnPickedListener {

    /**
     * Current reminder state, read when opening dialogs and when saving; it changes only in
     * getNotificationData and in acceptDataChange.
     */
    private var notificationData = NotificationData()
    private val dateMapper = DateMapper()
    /**
     * The periodicity names come from the interactor once, when the presenter is created.
     */
    private val periodMapper = PeriodicityMapper(interactor.getPeriodicityNames())
    /**
     * Every edit is sent here as a changed copy rather than written to notificationData, so
     * storing and rebinding happen in one place.
     */
    private val dataPublisher = PublishSubject.create<NotificationData>()

    /**
     * The subscription is made here, before any load or pick can emit, because a PublishSubject
     * does not replay earlier values to later subscribers.
     */
    init {
        createNotificationSubscription()
    }

    /**
     * Like the other picker callbacks, this changes only the picked fields of a copy;
     * notificationData itself is updated when acceptDataChange gets that copy.
     */
    override fun onPeriodicityPicked(periodicity: Int) {
        dataPublisher.onNext(
                notificationData.copy(periodicity = periodicity)
        )
    }

    override fun onTimePicked(hourOfDay: Int, minute: Int) {
        dataPublisher.onNext(
                notificationData.copy(hourOfDay = hourOfDay, minute = minute)
        )
    }

    override fun onDatePicked(year: Int, month: Int, dayOfMonth: Int) {
        dataPublisher.onNext(
                notificationData.copy(year = year, month = month, dayOfMonth = dayOfMonth)
        )
    }

    override fun getNotificationData(plannerId: String) {

        coroutineScope.launch {
            // The loaded data is stored before it is published, so acceptDataChange sees no
            // difference: the view is filled in, but the save button stays as it is.
            notificationData = interactor.getNotificationData(plannerId)
            dataPublisher.onNext(notificationData)
        }
    }

    override fun onPeriodPickerClick(context: AppCompatActivity) {
        // The dialog starts from the current values and sends the chosen one back through the
        // OnPickedListener callbacks; the tag names the fragment in the fragment manager.
        PeriodicityPickerFragment.createPickedDialog(notificationData).apply {
            addPickerListener(this@ReminderPresenter)
            show(context.supportFragmentManager, "reminder_period_picker")
        }
    }

    override fun onDatePickerClick(context: AppCompatActivity) {
        DatePickerFragment.createPickedDialog(notificationData).apply {
            addPickerListener(this@ReminderPresenter)
            show(context.supportFragmentManager, "reminder_date_picker")
        }
    }

    override fun onTimePickerClick(context: AppCompatActivity) {

        TimePickerFragment.createPickedDialog(notificationData).apply {
            addPickerListener(this@ReminderPresenter)
            show(context.supportFragmentManager, "reminder_time_picker")
        }
    }

    override fun onSaveClick() {
        coroutineScope.launch {
            // On success the view is closed if it is still ready; on failure the error goes to
            // proceedErrorHandling.
            interactor.saveNotificationData(notificationData).fold(
                    success = {
                        if (isViewReady)
                            view.close()
                    },
                    failure = {
                        proceedErrorHandling(it)
                    }
            )
        }
    }

    override fun onEnableStateChange(isEnable: Boolean) {
        dataPublisher.onNext(
                notificationData.copy(isEnable = isEnable)
        )
    }

    /**
     * doOnNext runs before the subscriber for each value, so the state is already stored and the
     * save button updated before the view is rebound; the disposable is kept in subscriptions.
     */
    private fun createNotificationSubscription() {
        val subscribe = dataPublisher
                .observeOn(SchedulerProvider.ui)
                .doOnNext(
                        this::acceptDataChange
                )
                .subscribe(
                        this::acceptViewState
                )
        subscriptions.add(subscribe)
    }

    private fun proceedErrorHandling(error: Throwable) {
        // Errors other than PlannerError, and all errors while the view is not ready, are dropped;
        // a null message is shown as an empty string.
        if (error is PlannerError && isViewReady) {
            view.showError(error.message ?: "")
        }
    }

    private fun acceptDataChange(data: NotificationData) {
        if (isDifferentData(data)) {
            notificationData = data
            activateSaveButton()
        }
    }

    private fun isDifferentData(notificationData: NotificationData): Boolean {
        // Uses NotificationData equality, so picking the same time again counts as no change and
        // does not turn on the save button.
        return notificationData != this.notificationData
    }

    private fun acceptViewState(data: NotificationData) {
        bindViewState(data)
    }

    /**
     * Each setter checks isViewReady on its own, so binding while the view is not ready changes
     * nothing.
     */
    private fun bindViewState(data: NotificationData) {
        setEnableState(data)
        setSelectedDate(data)
        setSelectedTime(data)
        setSelectedPeriodicity(data)
    }

    private fun setEnableState(notificationData: NotificationData) {
        if (isViewReady)
            view.setSelectedState(notificationData.isEnable)
    }

    private fun setSelectedTime(notificationData: NotificationData) {
        if (isViewReady)
            // Hour and minute are turned into display text by dateMapper.
            view.setSelectedTime(
                    dateMapper.convertPickerDataToNotifyTime(
                            notificationData.hourOfDay,
                            notificationData.minute
                    )
            )
    }

    private fun setSelectedDate(notificationData: NotificationData) {
        if (isViewReady)
            view.setSelectedDate(
                    dateMapper.convertPickerDataToNotifyDay(
                            notificationData.year,
                            notificationData.month,
                            notificationData.dayOfMonth
                    )
            )
    }

    private fun setSelectedPeriodicity(notificationData: NotificationData) {
        if (isViewReady) {
            // The stored periodicity number is turned into a name using the names taken from the
            // interactor.
            val periodName = periodMapper.getName(notificationData.periodicity)
            view.setSelectedPeriod(periodName)
        }
    }

    private fun activateSaveButton() {
        if (isViewReady)
            view.activateSaveButton()
    }

    companion object
}
