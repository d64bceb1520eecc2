/*
 * Shows and edits the reminder settings of one planner list. The list id arrives in the launch
 * intent and goes to the presenter, which then fills the view through the set* callbacks and
 * setUpView. The action-bar save button starts disabled and grey, and the presenter enables it
 * through activateSaveButton. The switch turns the day, time and period rows on or off and reports
 * each change to the presenter. activateSaveButton reads the lateinit button, so it must run after
 * onCreateOptionsMenu or it throws UninitializedPropertyAccessException.
 */
package ua.com.garralor.planner.ui.reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerReminderBinding
import ua.com.garralor.planner.ui.LoyaltyActivity

class ReminderActivity :
    LoyaltyActivity<ReminderContract.Presenter, PlannerReminderBinding>({ PlannerReminderBinding.inflate(it) }),
    ReminderContract.View {

    companion object {
        /**
         * Builds the launch intent. onCreate reads only the "planner_list_UUid" extra, so this is
         * the entry point that supplies it.
         */
        fun start(context: Context, listId: String) {
            val intent = Intent(context, ReminderActivity::class.java)
            intent.putExtra("planner_list_UUid", listId)
            intent.putExtra("planner_name", listId)
            context.startActivity(intent)
        }
    }

    // Koin resolves the presenter lazily on first access and passes this activity as its view
    // parameter.
    override val presenter: ReminderContract.Presenter by inject { parametersOf(this) }

    private lateinit var actionDoneBtn: AppCompatButton
    // Created on first use, which is in setUpView.
    private val viewStateHandler: ReminderViewStateHandler by lazy { ReminderViewStateHandler() }

    override fun activateSaveButton() {
        // The guard makes repeated calls no-ops, so the colour and the click listener are set only
        // once.
        if (!actionDoneBtn.isEnabled) {
            actionDoneBtn.isEnabled = true
            actionDoneBtn.setTextColor(ContextCompat.getColor(this, R.color.mojo))
            actionDoneBtn.setOnClickListener { presenter.onSaveClick() }
        }
    }

    override fun close() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.id.reminderToolBar) {
            setDisplayHomeAsUpEnabled(true)
        }
        // The !! throws a NullPointerException if the activity was started without the list-id
        // extra.
        presenter.getNotificationData(intent.getStringExtra("planner_list_UUid")!!)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.activity_reminder_actions, menu)
        // The menu item's action view serves as the save button and stays disabled until
        // activateSaveButton enables it.
        actionDoneBtn = menu.findItem(R.id.reminder_menu_item)?.actionView as AppCompatButton
        with(actionDoneBtn) {
            isEnabled = false
            setBackgroundColor(ContextCompat.getColor(this@ReminderActivity, android.R.color.transparent))
            setTextColor(ContextCompat.getColor(this@ReminderActivity, ua.com.garralor.common.R.color.colorUnchecked))
            setText(R.string.reminder_action_done)
        }
        return true
    }

    override fun setSelectedDate(date: String) {
        binding.reminderDayValueTv.text = date
    }

    override fun setSelectedPeriod(period: String) {
        binding.reminderPeriodValueTv.text = period
    }

    override fun setSelectedState(isChecked: Boolean) {
        binding.reminderSw.isChecked = isChecked
    }

    override fun setSelectedTime(time: String) {
        binding.reminderTimeValueTv.text = time
    }

    override fun setUpView() {
        // The handler gets the nine views of the day, time and period rows, and its initial state
        // comes from the switch's current checked value.
        viewStateHandler.setupTargetView(
            *arrayOf<View>(
                binding.reminderDayTitleTv,
                binding.reminderDayIv,
                binding.reminderDayValueTv,
                binding.reminderTimeTitleTv,
                binding.reminderTimeIv,
                binding.reminderTimeValueTv,
                binding.reminderPeriodTitleTv,
                binding.reminderPeriodValueTv,
                binding.reminderPeriodIv
            )
        )
            .iniState(binding.reminderSw.isChecked)

        // Only the title views respond to clicks, and each picker receives this activity as its
        // host.
        binding.reminderDayTitleTv.setOnClickListener {
            presenter.onDatePickerClick(this)
        }
        binding.reminderTimeTitleTv.setOnClickListener {
            presenter.onTimePickerClick(this)
        }

        binding.reminderPeriodTitleTv.setOnClickListener {
            presenter.onPeriodPickerClick(this)
        }

        // The animation is swapped before the presenter hears about the new state.
        binding.reminderSw.setOnCheckedChangeListener { _, isChecked ->
            viewStateHandler.swapEnableAnimation()
            presenter.onEnableStateChange(isChecked)
        }
    }

    override fun showError(message: String) {
        // The Snackbar is anchored to divider4, the view it uses to find its parent layout.
        Snackbar.make(binding.divider4, message, Snackbar.LENGTH_SHORT).show()
    }

}
