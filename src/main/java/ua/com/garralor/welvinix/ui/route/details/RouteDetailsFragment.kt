/*
 * Shows a route's details: its start and end titles, a list of schedules, and tabs for weekdays
 * and weekends. The data comes from a view model shared with the activity. Taps on a tab, the map
 * button or the home icon are passed to that view model. Its LiveData streams update the list, the
 * animated titles and the selected tab. Once the view is created, a tutorial that points at the
 * tab bar is prepared, with its storage taken from the Koin scope.
 */
package ua.com.garralor.welvinix.ui.route.details

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.doOnStart
import ua.com.garralor.common.extension.setOnTabChangeListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbRouteDetailsBinding
import ua.com.garralor.welvinix.di.LOCALIZE
import ua.com.garralor.welvinix.di.TUTORIAL_STORAGE
import ua.com.garralor.welvinix.repo.ScheduleType
import ua.com.garralor.welvinix.repo.TutorialKey

class RouteDetailsFragment : BaseFragment<FbRouteDetailsBinding>(
    FbRouteDetailsBinding::inflate
), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)
    private val tutorialManager: TutorialManager by inject()
    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: RouteDetailsViewModel by activityViewModel()

    private val schedulesAdapter by lazy { createSchedulesAdapter() }
    /**
     * The step-building lambda is only stored here; it reads binding, so it must run only after
     * the view exists.
     */
    private val tutorialHandler = tutorialHandler { buildTutorialSteps(this) }

    override fun setUpView()  = with(binding) {
        scheduleRv.run {
            adapter = schedulesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        showOnMapBtn.setOnClickListener {
            viewModel.onShowOnMapClicked()
        }
        routeDetailsHomeIv.setOnClickListener {
            viewModel.onHomePressed()
        }
        routeScheduleTypeTl.setOnTabChangeListener { tab ->
            onTabSelected(tab)
        }
    }

    override fun setUpObservers() = with(viewModel) {
        observeRouteSchedule().observe(this@RouteDetailsFragment, ::onRouteScheduleChanged)
        observeRouteDetailsInfo().observe(this@RouteDetailsFragment, ::onRouteInfoChanged)
        observeScheduleType().observe(this@RouteDetailsFragment, ::onScheduleTypeChanged)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prepared after super.onViewCreated, because the tutorial step points at a view held in
        // binding.
        tutorialManager.prepare(this, tutorialHandler)
    }

    private fun onScheduleTypeChanged(scheduleType: ScheduleType?) {
        if (scheduleType == null) return
        // WEEKDAYS maps to tab 0, and every other type maps to tab 1.
        val selectedTabIndex = if (scheduleType == ScheduleType.WEEKDAYS) 0 else 1
        binding.routeScheduleTypeTl.getTabAt(selectedTabIndex)?.run {
            select()
            // Calling onTabSelected here also passes the type back to the view model, not just the
            // tab bar.
            onTabSelected(this)
        }
    }

    private fun onRouteInfoChanged(info: RouteDetailsInfoViewModel?) {
        with(binding) {
            // A null info leaves the current titles as they are.
            if (info == null) return
            startRouteTitleTv.createSetTextAnim(info.startPointTitle).animate()
            endRouteTitleTv.createSetTextAnim(info.endPointTitle).animate()
        }
    }

    /**
     * Returns the same view with a 550 ms slide-in from the left attached. The text is replaced
     * only when the animation starts, so the new title arrives with the slide.
     */
    private fun AppCompatTextView.createSetTextAnim(title: String): AppCompatTextView {
        return apply {
            val anim = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left).apply {
                duration = 550
                interpolator = FastOutSlowInInterpolator()
                doOnStart { text = title }
            }
            animation = anim
        }
    }

    private fun onRouteScheduleChanged(routeSchedules: List<RouteScheduleGroupViewModel>?) {
        // A null list is ignored, and a non-null one replaces the adapter's items.
        routeSchedules?.run(schedulesAdapter::setItems)
    }

    private fun createSchedulesAdapter(): RouteScheduleAdapter {
        return RouteScheduleAdapter()
    }

    private fun onTabSelected(tab: TabLayout.Tab) {
        // Position 0 gives WEEKDAYS and any other position gives WEEKEND, matching the mapping in
        // onScheduleTypeChanged.
        val scheduleType = if (tab.position == 0) ScheduleType.WEEKDAYS else ScheduleType.WEEKEND
        viewModel.onScheduleSelected(scheduleType)
    }

    /**
     * Builds one group under TutorialKey.RouteDetails with a single localized step shown below the
     * schedule-type tabs.
     */
    private fun buildTutorialSteps(builder: TutorialStepGroupsBuilder) {
        builder.group(TutorialKey.RouteDetails) {
            step {
                setView(binding.routeScheduleTypeTl)
                setDesc(localize.invoke(R.string.free_buses_details_schedule_type_tutorial_description))
                setBelow(true)
            }
        }
    }

    private fun tutorialHandler(
        callback: TutorialStepGroupsBuilder.(Unit) -> Unit
    ): TutorialHandler {
        // The storage lookup is wrapped in a lambda, so the Koin scope is queried only when the
        // handler calls it.
        return TutorialHandler(
            getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) },
            block = callback
        )
    }

    companion object {
        fun new() = RouteDetailsFragment()
    }
}
