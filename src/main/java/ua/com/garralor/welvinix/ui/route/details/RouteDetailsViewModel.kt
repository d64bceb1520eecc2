/*
 * Feeds the route details screen. On creation it loads the selected route's info and builds
 * weekday and weekend schedule groups. It rebuilds them each time the selected store's free-bus
 * routes flow emits. Both group lists are cached in fields, and currentScheduleType picks which
 * one is posted to routeScheduleGroups, so switching tabs re-posts a cached list without a
 * repository call. loadingFlow is true while a rebuild runs.
 */
package ua.com.garralor.welvinix.ui.route.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.repo.ScheduleType
import ua.com.garralor.welvinix.repo.local.localization.LocalizedStringSource
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.route.RouteDetailsInfoViewModelMapper
import ua.com.garralor.welvinix.ui.route.RouteScheduleGroupViewModelMapper
import ua.com.garralor.welvinix.ui.route.getNearestDeparture

class RouteDetailsViewModel(
    private val navigator: ModuleNavigator<FreeBusesModuleState>,
    val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider,
    private val stringSource: LocalizedStringSource,
) : BaseViewModel() {

    /**
     * Null until prepareRouteSchedules first finishes; emitScheduleUpdate posts whatever is cached
     * at that moment.
     */
    private var routeWeekdaysSchedule: List<RouteScheduleGroupViewModel>? = null
    private var routeWeekendSchedule: List<RouteScheduleGroupViewModel>? = null

    /**
     * Set to true at the start of each rebuild and reset in a finally block, so it also drops back
     * to false when the repository throws.
     */
    private val loadingFlow = MutableStateFlow(false)
    private var currentScheduleType = ScheduleType.get(Calendar.getInstance())

    private val routeScheduleGroups = MutableLiveData<List<RouteScheduleGroupViewModel>>()
    private val routeDetailsInfo = MutableLiveData<RouteDetailsInfoViewModel>()
    private val scheduleType = MutableLiveData<ScheduleType>()

    init {
        // The initial tab comes from today's date, and currentScheduleType starts on the same tab.
        scheduleType.value = currentScheduleType
        // Observers get an empty placeholder right away, before the repository lookup below
        // finishes.
        routeDetailsInfo.value = RouteDetailsInfoViewModelMapper.mapToEmptyViewModel()
        coroutineScope.launch {
            // A missing store, route id or route info ends the coroutine quietly, so the
            // placeholder info stays and no schedule is built.
            val storeId = storeProvider.getSelectedStoreId() ?: return@launch
            val selectedRouteId = moduleRepo.getSelectedRouteId() ?: return@launch
            val routeInfo = moduleRepo.getRouteInfo(storeId, selectedRouteId) ?: return@launch
            // postValue is used here, which LiveData accepts from any thread.
            routeDetailsInfo.postValue(
                RouteDetailsInfoViewModelMapper.mapToRouteDetailsInfoViewModel(routeInfo)
            )
            prepareRouteSchedules(storeId, selectedRouteId)
        }

        // flatMapLatest drops the previous store's routes flow when the store changes. A null
        // store maps to emptyFlow, so nothing is rebuilt until a store is selected, and null
        // routes info values are filtered out.
        storeProvider.selectedStoreFlow
            .flatMapLatest { store ->
                store?.let { moduleRepo.getFreeBusRoutesInfoFlow(it.id).filterNotNull() }
                    ?: emptyFlow()
            }
            .onEach {
                // The store id comes from the emitted routes info, not from storeProvider.
                val storeId = it.storeId
                val selectedRouteId = moduleRepo.getSelectedRouteId() ?: return@onEach
                prepareRouteSchedules(storeId, selectedRouteId)
            }
            .launchIn()
    }

    /**
     * As an expression, this when must cover every ScheduleType, so a new type would need its own
     * branch here.
     */
    private fun emitScheduleUpdate(scheduleType: ScheduleType): Unit = when (scheduleType) {
        ScheduleType.WEEKDAYS -> routeScheduleGroups.postValue(routeWeekdaysSchedule)
        ScheduleType.WEEKEND -> routeScheduleGroups.postValue(routeWeekendSchedule)
    }

    /**
     * Builds both tab lists in one pass with shared labels, then posts only the list for the
     * current tab.
     */
    private suspend fun prepareRouteSchedules(storeId: Int, selectedRouteId: Int) {
        loadingFlow.value = true
        try {
            val routeSchedule = moduleRepo.getRouteSchedule(storeId, selectedRouteId)
            val direction = moduleRepo.getRoutesDirection()

            // Only TO_STORE gets the to-store titles; every other direction uses the from-store
            // titles.
            val scheduleStartTitle = when (direction) {
                Direction.TO_STORE -> stringSource.getScheduleToStoreStartTitle()
                else -> stringSource.getScheduleFromStoreStartTitle()
            }

            val scheduleEndTitle = when (direction) {
                Direction.TO_STORE -> stringSource.getScheduleToStoreEndTitle()
                else -> stringSource.getScheduleFromStoreEndTitle()
            }

            val hoursUnitLabel = stringSource.getScheduleHoursTitle()
            val minutesUnitLabel = stringSource.getScheduleMinutesTitle()
            val seeAllSchedulesLabel = stringSource.getAllSchedulesTitle()
            val nearestTitle = stringSource.getNearestScheduleTitle()

            // A null schedule becomes an empty range list, and the nearest departure is then
            // computed over that empty list.
            routeWeekdaysSchedule =
                RouteScheduleGroupViewModelMapper.mapToRouteScheduleGroupViewModel(
                    scheduleRanges = routeSchedule?.weekdays.orEmpty(),
                    scheduleGroupTitle = seeAllSchedulesLabel,
                    nearestScheduleRange = routeSchedule?.weekdays.orEmpty().getNearestDeparture(),
                    startTitle = scheduleStartTitle,
                    endTitle = scheduleEndTitle,
                    hoursTitle = hoursUnitLabel,
                    minutesTitle = minutesUnitLabel,
                    nearestScheduleGroupTitle = nearestTitle
                )
            routeWeekendSchedule =
                RouteScheduleGroupViewModelMapper.mapToRouteScheduleGroupViewModel(
                    scheduleRanges = routeSchedule?.weekend.orEmpty(),
                    scheduleGroupTitle = seeAllSchedulesLabel,
                    nearestScheduleRange = routeSchedule?.weekend.orEmpty().getNearestDeparture(),
                    startTitle = scheduleStartTitle,
                    endTitle = scheduleEndTitle,
                    hoursTitle = hoursUnitLabel,
                    minutesTitle = minutesUnitLabel,
                    nearestScheduleGroupTitle = nearestTitle
                )

            // Reads currentScheduleType only after the lists are built, so a tab chosen while
            // loading still gets its own list.
            emitScheduleUpdate(currentScheduleType)
        } finally {
            loadingFlow.value = false
        }
    }

    /**
     * Public API
     */
    fun observeRouteDetailsInfo(): LiveData<RouteDetailsInfoViewModel> = routeDetailsInfo

    fun observeRouteSchedule(): LiveData<List<RouteScheduleGroupViewModel>> = routeScheduleGroups

    fun observeScheduleType(): LiveData<ScheduleType> = scheduleType

    fun onHomePressed() {
        navigator.returnToPreviousState()
    }

    /**
     * Stored first so that later rebuilds, such as on a store change, post this tab rather than
     * the default one.
     */
    fun onScheduleSelected(scheduleType: ScheduleType) {
        currentScheduleType = scheduleType
        emitScheduleUpdate(scheduleType)
    }

    fun onShowOnMapClicked() {
        coroutineScope.launch {
            // Passes null, so no extra data goes to the next state.
            navigator.proceedToNextState(null)
        }
    }
}
