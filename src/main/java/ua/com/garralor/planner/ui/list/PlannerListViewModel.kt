/*
 * Turns a planner's items and categories into rows for a list adapter and handles item actions by
 * passing them to PlannerListInteractor. plannerItemListFlow combines the view type with the item
 * data, splits items into active and bought, publishes ListsState as a side effect, and builds
 * either a category-grouped or a plain list. Count changes from increment and decrement clicks go
 * through countProcessor, which is debounced and range-checked before updateCount writes them
 * through the interactor. initData starts the interactor's subscription for one planner, and
 * onCleared disposes it.
 */
package ua.com.garralor.planner.ui.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.combineFlow
import ua.com.garralor.planner.repo.PlanerData
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerItemListMapper
import ua.com.garralor.planner.repo.QuantityMapper
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.ValueMapper
import ua.com.garralor.planner.ui.list.adapter.AdapterViewModel
import ua.com.garralor.planner.ui.list.adapter.PlannerBaseHeaderViewModel
import ua.com.garralor.planner.ui.list.adapter.PlannerBoughtFooterViewModel
import ua.com.garralor.planner.ui.list.adapter.PlannerBoughtHeaderViewModel
import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel

class PlannerListViewModel(
    val interactor: PlannerListInteractor,
    private val productsProvider: ProductsProvider
) : BaseViewModel() {
    
    /**
     * Overwritten on every emission of plannerItemListFlow; 2 selects the plain layout and any
     * other value the category layout.
     */
    var viewType = 1
    
    private var currentPlanerUuid: String = ""
    
    /**
     * Both mappers are built once from interactor strings, so these strings are read only at
     * construction time.
     */
    private val countMapper = QuantityMapper(interactor.getMeasuresStrings())
    private val valueMapper = ValueMapper(interactor.getCurrencyString())
    private val plannerListMapper =
        PlannerItemListMapper()
    /**
     * Carries each requested item and its new count; initClickProcessor subscribes to it from the
     * init block.
     */
    private val countProcessor: FlowableProcessor<Pair<PlannerItemViewModel, Long>> = PublishProcessor.create()
    
    val listsStateFlow = MutableStateFlow(
        ListsState(
            viewType = viewType,
            hasBought = false,
            hasActive = false
        )
    )
    
    val messageFlow: ChannelFlow<Message> = MessageFlow()
    val backToMainFlow: ChannelFlow<Unit> = NavFlow()
    
    val plannerListDataFlow: Flow<PlanerData> = interactor.getPlannerListDataFlow()
    
    /**
     * mapLatest cancels an unfinished mapping when a new view type or data pair arrives, so only
     * the latest combination reaches the adapter.
     */
    val plannerItemListFlow: Flow<List<AdapterViewModel>> = interactor.getPlannerListViewTypeFlow()
        .combineFlow(interactor.getItemsForPlannerListFlow())
        .mapLatest { (currentViewType, dataPair) ->
            val (categories, allItems) = dataPair
            
            // The mapped items are split by their bought flag: the first list holds items not
            // bought and the second holds bought ones.
            val (activeItems, boughtItems) = allItems.asSequence()
                .sortedWith(PlannerListViewModelPlannerItemListFlowInvokeSuspendInlinedSortedByClosure1x1<PlannerItem>())
                .map { plannerListMapper.mapToPlannerItemViewModel(it, countMapper, valueMapper) }
                .partition { !it.bought }
            
            // Reports the counts, keeps viewType in sync, and republishes ListsState before the
            // adapter rows are built, so observers of listsStateFlow see the new state for this
            // emission.
            interactor.notifyAboutActiveItemsSize(activeItems.size, boughtItems.size)
            
            viewType = currentViewType
            listsStateFlow.value = ListsState(
                viewType = currentViewType,
                hasBought = boughtItems.isNotEmpty(),
                hasActive = activeItems.isNotEmpty()
            )
            
            when (currentViewType) {
                2 -> mapToRawAdapter(activeItems, boughtItems)
                else -> mapToCategoryAdapter(activeItems, boughtItems, categories)
            }
        }
    
    /**
     * Color.parseColor is used only to validate the string; a null or unparseable value makes it
     * or the !! throw, and the fixed fallback string is returned instead.
     */
    private fun convertSectionColor(sectionColor: String?): String {
        return try {
            Color.parseColor(sectionColor)
            sectionColor!!
        } catch (e: Exception) {
            "#CD4A48"
        }
    }
    
    private fun createBoughtFooter(
        activeItems: List<PlannerItemViewModel>,
        boughtItems: List<PlannerItemViewModel>
    ): PlannerBoughtFooterViewModel {
        // The footer shows two sums: the bought total and the total of all items. For example,
        // active amounts 5 and 3 with a bought amount of 2 give a bought total of 2 and an overall
        // total of 10.
        val totalBought = boughtItems.asSequence().map { it.totalAmount }.sum()
        val totalAll = activeItems.asSequence().map { it.totalAmount }.sum() + totalBought
        return PlannerBoughtFooterViewModel(
            valueMapper.mapAmountToView(totalBought, true),
            valueMapper.mapAmountToView(totalAll, true)
        )
    }
    
    @SuppressLint("CheckResult")
    private fun initClickProcessor() {
        // Clicks within 100 ms collapse into the last one; only counts from 1 to 999999 are saved,
        // so a decrement from 1000 to 0 is dropped.
        countProcessor.debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(
                SchedulerProvider.ui
            )
            .subscribe { (item, newCount) ->
                if (newCount in 1L..999999L) {
                    updateCount(item.itemId, newCount)
                }
            }
    }
    
    private fun mapToCategoryAdapter(
        activeItems: List<PlannerItemViewModel>,
        boughtItems: List<PlannerItemViewModel>,
        categories: List<Category>
    ): List<AdapterViewModel> {
        // Categories are keyed by id; if two categories share an id, the one that comes later in
        // name order wins.
        val categoriesSortedMap = categories.asSequence()
            .sortedBy { it.name }
            .associateBy { it.id }

        val result = mutableListOf<AdapterViewModel>()
        // Each active item gets its category's colour and name, then the items are grouped by
        // category id in a map that keeps insertion order, so headers follow the order of the
        // sorted items. Groups whose id has no matching category are left out of the result.
        activeItems.asSequence()
            .map { item ->
                item.sectionColor = convertSectionColor(categoriesSortedMap[item.categoryUuid]?.color)
                item.categoryName = categoriesSortedMap[item.categoryUuid]?.name ?: ""
                item
            }
            .sortedWith(PlannerListViewModelMapToCategoryAdapterLambdaInlinedSortedByClosure3x1<PlannerItemViewModel>())
            .groupByTo(mutableMapOf(),
                keySelector = { it.categoryUuid },
                valueTransform = { it }
            )
            .forEach { (categoryUuid, listItems) ->
                categoriesSortedMap[categoryUuid]?.let { category ->
                    result.add(PlannerBaseHeaderViewModel(category.name, categoryUuid, category.image))
                    result.addAll(listItems.sortedWith(PlannerListViewModelMapToCategoryAdapterLambdaInlinedSortedByClosure3x2<PlannerItemViewModel>()))
                }
            }
        
        // The bought header, the bought rows and the totals footer appear only when at least one
        // item is bought.
        if (boughtItems.isNotEmpty()) {
            result.add(PlannerBoughtHeaderViewModel())
            result.addAll(boughtItems.sortedWith(PlannerListViewModelMapToCategoryAdapterLambdaInlinedSortedByClosure3x3<PlannerItemViewModel>()))
            result.add(createBoughtFooter(activeItems, boughtItems))
        }
        
        return result
    }
    
    private fun mapToProductInfo(item: PlannerItemViewModel) =
        ProductInfo(
            name = item.productName,
            categoryId = item.categoryUuid
        )
    
    /**
     * Builds the same bought section as mapToCategoryAdapter, but without category headers or
     * colours for active items.
     */
    private fun mapToRawAdapter(
        activeItems: List<PlannerItemViewModel>,
        boughtItems: List<PlannerItemViewModel>
    ): List<AdapterViewModel> {
        val result = mutableListOf<AdapterViewModel>()
        result.addAll(activeItems.sortedWith(PlannerListViewModelMapToRawAdapterLambdaInlinedSortedByClosure0x1<PlannerItemViewModel>()))
        
        if (boughtItems.isNotEmpty()) {
            result.add(PlannerBoughtHeaderViewModel())
            result.addAll(boughtItems.sortedWith(PlannerListViewModelMapToRawAdapterLambdaInlinedSortedByClosure0x2<PlannerItemViewModel>()))
            result.add(createBoughtFooter(activeItems, boughtItems))
        }
        
        return result
    }
    
    /**
     * Runs in the view model's coroutineScope, so the write is tied to the view model's lifetime.
     */
    private fun updateCount(itemId: String, count: Long) {
        coroutineScope.launch {
            interactor.updateItemCount(itemId, count)
        }
    }
    
    /**
     * Stores the planner id and starts the interactor's subscription; onCleared releases that
     * subscription.
     */
    fun initData(plannerUuid: String) {
        currentPlanerUuid = plannerUuid
        interactor.initSubscription(plannerUuid)
    }
    
    override fun onCleared() {
        interactor.disposeSubscription()
        super.onCleared()
    }
    
    fun onDecrementActionClick(item: PlannerItemViewModel) {
        // Counts move in steps of 1000; the result is only queued here and is checked later in
        // initClickProcessor.
        countProcessor.onNext(item to item.count - 1000)
    }
    
    fun onDeleteActionClick(item: PlannerItemViewModel) {
        coroutineScope.launch {
            interactor.deleteItemFromPlannerList(item.itemId)
        }
    }
    
    fun onIncrementActionClick(item: PlannerItemViewModel) {
        countProcessor.onNext(item to item.count + 1000)
    }
    
    fun onItemClick(item: PlannerItemViewModel) {
        coroutineScope.launch {
            // Passes the item's current bought flag so the interactor can change the item's
            // selected state.
            interactor.changeItemSelectedState(item.itemId, item.bought)
        }
    }
    
    fun onReturnAllClick() {
        coroutineScope.launch {
            interactor.deselectAll()
        }
    }
    
    fun onShowOnMapClick(item: PlannerItemViewModel, context: Context) {
        productsProvider.showOnStoreScheme(context, mapToProductInfo(item))
    }
    
    /**
     * Declared after every property, so countProcessor is already built when the subscription is
     * made.
     */
    init {
        initClickProcessor()
    }
    
}
