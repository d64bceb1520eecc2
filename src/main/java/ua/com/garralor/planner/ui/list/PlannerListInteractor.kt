/*
 * Drives a planner list screen by turning repository streams into BehaviorProcessors that the
 * screen reads as flows. initSubscription stores the planner id and wires everything up, so it
 * must run before the other methods, which pass that id to the repo. Items not marked deleted are
 * combined with categories, and each emission stores the summed total through the repo and is
 * published as a pair. Planner metadata from an RxJava flowable reports active status to the
 * update service and feeds the view-type and data processors. disposeSubscription resets that
 * status and stops both the Rx subscriptions and the coroutine job.
 */
package ua.com.garralor.planner.ui.list

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlanerData
import ua.com.garralor.planner.repo.PlannerError
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.service.SameUseUpdateService
import ua.com.garralor.planner.ui.BaseInteractor

class PlannerListInteractor(
    private val categoryProvider: CategoryProvider,
    repo: ModuleRepo,
    private val updateManager: SameUseUpdateService
) : BaseInteractor(repo) {

    /**
     * Set by initSubscription, and every repo call in this class reads it, so those calls depend
     * on initSubscription having run first.
     */
    private var currentPlannerId: String = ""

    /**
     * BehaviorProcessor replays its latest value to new subscribers, so a screen that starts
     * collecting after data arrived still gets the current pair.
     */
    private val itemPairDataProcessor: BehaviorProcessor<Pair<List<Category>, List<PlannerItem>>> =
        BehaviorProcessor.create()

    private val viewTypeProcessor = BehaviorProcessor.create<Int>()
    private val plannerDataProcessor = BehaviorProcessor.create<PlanerData>()

    /**
     * Starts at false, and distinctUntilChanged downstream lets only changes through: the default
     * false, then onNext true, true, false reach the repo as false, true, false.
     */
    private val planerUpdateSubject: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)

    private val multiSubscription = CompositeDisposable()

    private var planerListJob: Job? = null

    fun initSubscription(plannerUuid: String) {
        currentPlannerId = plannerUuid

        initProcessors()
    }

    private fun initProcessors() {
        // combine emits only after both sources have emitted once, then again whenever either
        // emits, pairing the latest categories with the latest non-deleted items.
        val itemPlannerFlow = categoryProvider.categoriesFlow.combine(
            repo.getPlannerListItemsFlow(currentPlannerId).map { it.filter { !it.deleted } }
        ) { categories, items ->
            val ids = items.asSequence().map { it.categoryId.value }.toSet()
            // The filtered list is not used; all categories are passed on
            categories.filter { ids.contains(it.id) }
            categories to items
        }

        // Collected on MainScope rather than through Rx, so this job is kept apart from
        // multiSubscription and cancelled on its own.
        val itemPairSubscription = itemPlannerFlow.onEach {
            // The total is written to the repo before the pair is published to the screen.
            updatePlannerListPrice(it.second)
            itemPairDataProcessor.onNext(it.first to it.second)
        }.launchIn(MainScope())

        planerListJob = itemPairSubscription

        val plannerListFlowable = repo.getPlannerListFlowable(currentPlannerId)
            .subscribeOn(SchedulerProvider.io)
            .map {
                PlanerData(it.id, it.name.value, it.viewType, it.sameUse, it.itemsCount.toString())
            }
            .distinctUntilChanged()

        val inputPairSubscription = plannerListFlowable.subscribe(
            {
                // Status is reported before the view type and planner data are published.
                updateManager.updateActivePlannerStatus(it.id, it.isSameUse)
                viewTypeProcessor.onNext(it.viewType)
                plannerDataProcessor.onNext(it)
            },
            {
                itemPairDataProcessor.onError(createPlannerError(10, it.message))
            }
        )

        val alPlanerSubscription = planerUpdateSubject
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.io)
            .distinctUntilChanged()
            .subscribe(
                { isPlanerAllOn ->
                    repo.changeAllBoughtPlanerStatus(currentPlannerId, isPlanerAllOn)
                },
                {
                    itemPairDataProcessor.onError(createPlannerError(10, it.message))
                }
            )

        multiSubscription.addAll(
            inputPairSubscription,
            alPlanerSubscription
        )
    }

    private fun createPlannerError(id: Int, message: String?) = PlannerError(id, message ?: "")

    suspend fun changeItemSelectedState(itemId: String, selected: Boolean) {
        // The repo receives the inverse of selected, so selected = true stores a bought state of
        // false.
        repo.setItemBoughtState(currentPlannerId, itemId, !selected)
    }

    suspend fun deselectAll() {
        repo.changeAllBoughtItemsStatus(currentPlannerId)
    }

    fun disposeSubscription() {
        updateManager.resetPlannerStatus()
        // An RxJava CompositeDisposable that is disposed also disposes anything added to it later,
        // so a new initSubscription on this instance would have its Rx subscriptions ended at
        // once.
        multiSubscription.takeIf { it.isDisposed.not() }?.dispose()
        planerListJob?.cancel()
    }

    fun getCurrencyString() = repo.getCurrency()

    fun getMeasuresStrings() = repo.getUnitsOfMeasure()

    /**
     * Each getter drops consecutive equal values before exposing the processor as a Flow.
     */
    fun getItemsForPlannerListFlow() = itemPairDataProcessor.distinctUntilChanged().asFlow()

    fun getPlannerListDataFlow() = plannerDataProcessor.distinctUntilChanged().asFlow()

    fun getPlannerListViewTypeFlow() = viewTypeProcessor.distinctUntilChanged().asFlow()

    suspend fun updateItemCount(itemId: String, currentCount: Long) {
        repo.setPlannerItemCount(currentPlannerId, itemId, currentCount)
    }

    fun notifyAboutActiveItemsSize(activeSize: Int, boughtSize: Int) {
        // True only when no items are active and at least one is bought: (0, 3) gives true, while
        // (0, 0) and (2, 1) give false.
        planerUpdateSubject.onNext(activeSize == 0 && boughtSize != 0)
    }

    private fun updatePlannerListPrice(itemList: List<PlannerItem>) {
        // Empty lists sum to zero, so a planner with no remaining items stores a zero total.
        val totalAmount = itemList.asSequence().sumOf { it.totalAmount }
        repo.setPlannerListAmount(currentPlannerId, totalAmount)
    }

    suspend fun deleteItemFromPlannerList(itemId: String) {
        repo.markPlannerListItemAsDeleted(currentPlannerId, itemId)
    }
}
