/*
 * Presents and edits one planner item. Each user edit is pushed into its own PublishProcessor and
 * written to the interactor off the main thread, some of them after a debounce. Streams from the
 * interactor (quantity, amount, category) are mapped and shown on the UI scheduler. All of these
 * subscriptions are created once, in init, and kept in the inherited subscriptions container. The
 * latest name and description are also held in pending fields, so saveChanges can write them even
 * when a debounced emission has not yet reached the interactor.
 */
package ua.com.garralor.planner.ui.edit.planneritem

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.planner.repo.MeasureUnitMapper
import ua.com.garralor.planner.repo.QuantityMapper
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.ValueMapper
import ua.com.garralor.planner.ui.BasePresenter

class EditPlannerItemPresenter(
    val view: EditPlannerItemContract.View,
    val interactor: EditPlannerItemContract.Interactor,
    private val productsProvider: ProductsProvider
) : BasePresenter(), EditPlannerItemContract.Presenter {

    /**
     * Built once from the interactor's currency string and used both to parse typed prices and to
     * format prices and amounts for display.
     */
    private val valueMapper = ValueMapper(interactor.getCurrencyString())

    private val itemNameChangesFlowable = PublishProcessor.create<String>()
    private val itemPriceChangesFlowable = PublishProcessor.create<String>()
    private val itemQuantityChangesFlowable = PublishProcessor.create<String>()
    private val itemMeasureUnitChangesFlowable = PublishProcessor.create<Int>()
    private val itemCategoryChangesFlowable = PublishProcessor.create<String>()
    private val itemDecreaseQuantityChangesFlowable = PublishProcessor.create<Boolean>()
    private val itemIncreaseQuantityChangesFlowable = PublishProcessor.create<Boolean>()
    private val itemDescriptionChangesFlowable = PublishProcessor.create<String>()

    /**
     * Holds the raw text last typed, set before it enters the debounced stream; stays null until
     * the first edit, in which case saveChanges writes no name.
     */
    private var pendingItemName: String? = null
    private var pendingItemDescription: String? = null

    private val quantityMapper: QuantityMapper
    private val unitsMapper: MeasureUnitMapper

    /**
     * The mappers are assigned before any listener is created because the quantity, unit and item
     * subscribers use them.
     */
    init {
        val measuresStrings = interactor.getMeasuresStrings()
        quantityMapper = QuantityMapper(measuresStrings)
        unitsMapper = MeasureUnitMapper(measuresStrings)
        initChangeListeners()
        initUpdateListeners()
    }

    /**
     * Disables decrease when subtracting 1000 would go below 1. For example, 1000 gives 0 and
     * disables it, while 1001 gives 1 and enables it.
     */
    private fun checkDecreaseFunctionalityStatus(quantity: Long) {
        if (quantity - 1000 < 1L) {
            view.setDecreaseQuantityDisabled()
        } else {
            view.setDecreaseQuantityEnabled()
        }
    }

    /**
     * Disables increase when adding 1000 would exceed 999999. For example, 999000 gives 1000000
     * and disables it, while 998999 gives exactly 999999 and enables it.
     */
    private fun checkIncreaseFunctionalityStatus(quantity: Long) {
        if (quantity + 1000 > 999999L) {
            view.setIncreaseQuantityDisabled()
        } else {
            view.setIncreaseQuantityEnabled()
        }
    }

    /**
     * The change listeners return their Disposables and are added in one call; the update
     * listeners add their own.
     */
    private fun initChangeListeners() {
        subscriptions.addAll(
            listenForNameChanges(),
            listenForCategoryChanges(),
            listenForMeasureUnitChanges(),
            listenForDescriptionChanges(),
            listenForPriceChanges(),
            listenForDecreaseQuantityChanges(),
            listenForIncreaseQuantityChanges(),
            listenForQuantityChanges()
        )
    }

    private fun initUpdateListeners() {
        listenForQuantityUpdates()
        listenForAmountUpdates()
        listenForCategoryUpdates()
    }

    private fun listenForAmountUpdates() {
        subscriptions.add(
            interactor.getItemAmount()
                .subscribeOn(SchedulerProvider.computation)
                .observeOn(SchedulerProvider.ui)
                .subscribe { itemAmount -> view.showAmount(valueMapper.mapAmountToView(itemAmount)) }
        )
    }

    /**
     * There is no debounce, so every category pick is written through.
     */
    private fun listenForCategoryChanges(): Disposable = itemCategoryChangesFlowable
        .subscribeOn(SchedulerProvider.io)
        .observeOn(SchedulerProvider.io)
        .subscribe { categoryUuid -> interactor.setItemCategory(categoryUuid) }

    private fun listenForCategoryUpdates() {
        subscriptions.add(
            interactor.getItemCategory()
                .subscribeOn(SchedulerProvider.io)
                .map { PlannerItemCategoryViewModel(it.id, it.name, it.image) }
                .observeOn(SchedulerProvider.ui)
                .subscribe { category -> view.showItemCategory(category) }
        )
    }

    /**
     * The emitted Boolean is ignored, so each tap triggers one decrease call. Without a debounce,
     * rapid taps are all applied.
     */
    private fun listenForDecreaseQuantityChanges(): Disposable = itemDecreaseQuantityChangesFlowable
        .subscribeOn(SchedulerProvider.io)
        .subscribe { interactor.decreaseItemCountByOne() }

    /**
     * Only the last description after a 300 ms pause reaches the interactor. saveChanges covers
     * text typed within that window.
     */
    private fun listenForDescriptionChanges(): Disposable = itemDescriptionChangesFlowable
        .debounce(300L, TimeUnit.MILLISECONDS)
        .subscribeOn(SchedulerProvider.io)
        .subscribe { description -> interactor.setItemDescription(description) }

    private fun listenForIncreaseQuantityChanges(): Disposable = itemIncreaseQuantityChangesFlowable
        .subscribeOn(SchedulerProvider.io)
        .subscribe { interactor.increaseItemCountByOne() }

    /**
     * The unit arrives here already mapped to an Int by onItemMeasureUnitChanged; only the last
     * value after a 300 ms pause is written.
     */
    private fun listenForMeasureUnitChanges(): Disposable = itemMeasureUnitChangesFlowable
        .debounce(300L, TimeUnit.MILLISECONDS)
        .subscribeOn(SchedulerProvider.io)
        .subscribe { measureUnit -> interactor.setItemMeasureUnit(measureUnit) }

    /**
     * After a 200 ms pause the name is written, then the save button is toggled on the UI thread.
     * An empty name disables saving.
     */
    private fun listenForNameChanges(): Disposable = itemNameChangesFlowable
        .debounce(200L, TimeUnit.MILLISECONDS)
        .subscribeOn(SchedulerProvider.io)
        .doOnNext { name -> interactor.setItemName(name) }
        .observeOn(SchedulerProvider.ui)
        .subscribe { name -> if (name.isNotEmpty()) view.setSaveChangesEnabled() else view.setSaveChangesDisabled() }

    private fun listenForPriceChanges(): Disposable = itemPriceChangesFlowable
        .subscribeOn(SchedulerProvider.io)
        .subscribe { priceString -> interactor.setItemPrice(valueMapper.mapPriceFromView(priceString)) }

    /**
     * Typed text is converted to a Long by quantityMapper, stored, and then used to refresh both
     * button states from this subscriber.
     */
    private fun listenForQuantityChanges(): Disposable = itemQuantityChangesFlowable
        .subscribeOn(SchedulerProvider.io)
        .subscribe { quantity ->
            val fixedQuantity = quantityMapper.mapFromView(quantity)
            interactor.setItemCount(fixedQuantity)
            checkDecreaseFunctionalityStatus(fixedQuantity)
            checkIncreaseFunctionalityStatus(fixedQuantity)
        }

    /**
     * Interactor quantity updates, including those caused by the increase and decrease calls,
     * refresh the shown value and both button states.
     */
    private fun listenForQuantityUpdates() {
        subscriptions.add(interactor.getItemQuantity()
            .subscribeOn(SchedulerProvider.computation)
            .observeOn(SchedulerProvider.ui)
            .subscribe { quantity ->
                view.showQuantity(quantityMapper.mapToView(quantity))

                checkDecreaseFunctionalityStatus(quantity)
                checkIncreaseFunctionalityStatus(quantity)
            }
        )
    }

    override fun decreaseItemQuantity() {
        itemDecreaseQuantityChangesFlowable.onNext(true)
    }

    override fun deleteItem() {
        // The steps run in order inside the coroutine, so the view closes only after deleteItem
        // returns.
        coroutineScope.launch {
            interactor.deleteItem()
            view.closeView()
        }
    }

    /**
     * take(1) limits this to the first emitted item. The subscription is not added to
     * subscriptions, which is what the lint suppression covers. Any error in loading or mapping
     * ends in showError.
     */
    @SuppressLint("CheckResult")
    override fun getPlannerListItem(plannerUuid: String, plannerItemUuid: String) {
        interactor.getPlannerListItem(plannerUuid, plannerItemUuid)
            .subscribeOn(SchedulerProvider.computation)
            .take(1)
            .map {
                // The unit and price are converted to display strings here. Name and note are
                // passed through unchanged.
                EditPlannerItemViewModel(
                    it.id,
                    it.listId,
                    it.productName.value,
                    unitsMapper.mapToView(it.measure.value),
                    valueMapper.mapPriceToView(it.price.value),
                    it.note.value
                )
            }
            .observeOn(SchedulerProvider.ui)
            .subscribe(
                { plannerItem -> view.showPlannerListItem(plannerItem) },
                { view.showError() }
            )
    }

    override fun increaseItemQuantity() {
        itemIncreaseQuantityChangesFlowable.onNext(true)
    }

    /**
     * Showing the item on the store scheme is offered only while productsProvider reports active.
     */
    override fun isShowOnMapEnabled(): Boolean = productsProvider.isActive()

    override fun onItemCategoryChanged(categoryUuid: String) {
        itemCategoryChangesFlowable.onNext(categoryUuid)
    }

    override fun onItemDescriptionChanged(description: String) {
        pendingItemDescription = description
        itemDescriptionChangesFlowable.onNext(description)
    }

    override fun onItemMeasureUnitChanged(unit: String) {
        itemMeasureUnitChangesFlowable.onNext(unitsMapper.mapFromView(unit))
    }

    override fun onItemNameChanged(itemName: String) {
        pendingItemName = itemName
        itemNameChangesFlowable.onNext(itemName)
    }

    override fun onItemPriceChanged(price: String) {
        itemPriceChangesFlowable.onNext(price)
    }

    override fun onItemQuantityChanged(quantity: String) {
        itemQuantityChangesFlowable.onNext(quantity)
    }

    /**
     * The product info is used only if the view is still ready when it arrives. A result arriving
     * after the view is gone is dropped.
     */
    override fun onShowOnMapClick(context: Context) {
        subscriptions.add(interactor.getProductInfo()
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.ui)
            .subscribe { productInfo ->
                if (isViewReady) productsProvider.showOnStoreScheme(context, productInfo)
            })
    }

    /**
     * Pending values are written first so the save includes edits still held by a debounce. An
     * empty pending name is skipped, while an empty description is still written. The view closes
     * only after saveChanges returns.
     */
    override fun saveChanges() {
        coroutineScope.launch {
            pendingItemName?.takeIf { it.isNotEmpty() }?.let { interactor.setItemName(it) }
            pendingItemDescription?.let { interactor.setItemDescription(it) }
            interactor.saveChanges()
            view.closeView()
        }
    }
}
