/*
 * Loads one planner item from the repository once and keeps it as the editable current item.
 * Setters change its fields in place until saveChanges writes it back or deleteItem marks it
 * deleted. getPlannerListItem must run first: until its item arrives, every setter, save and
 * delete does nothing. Quantity, amount and category changes go to publish processors, so a
 * subscriber sees only values emitted after it subscribes.
 */
package ua.com.garralor.planner.ui.edit.planneritem

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.ui.BaseInteractor

class EditPlannerItemInteractor(
    repo: ModuleRepo,
    private val categoryProvider: CategoryProvider
) : BaseInteractor(repo), EditPlannerItemContract.Interactor {

    /**
     * Counts are in thousandths of a unit, so 1000 stands for one unit.
     */
    private val quantityProcessor: FlowableProcessor<Long> = PublishProcessor.create()
    private val amountProcessor: FlowableProcessor<Long> = PublishProcessor.create()
    private val categoryProcessor: FlowableProcessor<Category> = PublishProcessor.create()

    /**
     * Created on the first call only. Later calls return the same processor whatever uuids they
     * pass, and as a BehaviorProcessor it replays the loaded item to late subscribers.
     */
    private var plannerItemProcessor: FlowableProcessor<PlannerItem>? = null
    private var currentPlannerItem: PlannerItem? = null

    override fun getPlannerListItem(plannerUuid: String, plannerItemUuid: String): Flowable<PlannerItem> {
        if (plannerItemProcessor == null) {
            plannerItemProcessor = BehaviorProcessor.create<PlannerItem>()

            // take(1) keeps only the first item, so later repository emissions do not replace the
            // item being edited.
            repo.getPlannerListItem(plannerUuid, plannerItemUuid)
                .take(1)
                .doOnNext { item ->
                    plannerItemProcessor!!.onNext(item)

                    // Stored before the emits so the setters have an item to change; the emits
                    // seed the initial quantity, amount and category.
                    currentPlannerItem = item
                    emmitQuantityUpdate(item.count.value)
                    emmitAmountUpdate(item.count.value, item.price.value)
                    emmitCategoryUpdate(item.categoryId.value)
                }
                .subscribe()
        }

        return plannerItemProcessor!!
    }

    override fun getProductInfo(): Single<ProductInfo> {
        return Single.just(mapToProductInfo())
    }

    override fun getMeasuresStrings(): Array<String> = repo.getUnitsOfMeasure()

    override fun getCurrencyString(): String = repo.getCurrency()

    override fun increaseItemCountByOne() {
        currentPlannerItem?.apply {
            // Caps the count: 998999 steps up to 999999, but 999000 would reach 1000000 and stays
            // unchanged.
            if (count.value + 1000 <= 999999) {
                count.value += 1000
                emmitQuantityUpdate(count.value)
                emmitAmountUpdate(count.value, price.value)
            }
        }
    }

    override fun decreaseItemCountByOne() {
        currentPlannerItem?.apply {
            // Allowed only while the result stays above 1: 2000 becomes 1000, but 1001 would
            // become 1 and stays unchanged.
            if (count.value - 1000 > 1) {
                count.value -= 1000
                emmitQuantityUpdate(count.value)
                emmitAmountUpdate(count.value, price.value)
            }
        }
    }

    /**
     * Only the amount is re-emitted here; the quantity stream gets no update from a direct set.
     */
    override fun setItemCount(count: Long) {
        currentPlannerItem?.count?.value = count

        currentPlannerItem?.let {
            emmitAmountUpdate(it.count.value, it.price.value)
        }
    }

    override fun setItemCategory(uuid: String) {
        currentPlannerItem?.categoryId?.value = uuid

        emmitCategoryUpdate(uuid)
    }

    override fun setItemMeasureUnit(measureUnitId: Int) {
        currentPlannerItem?.measure?.value = measureUnitId
    }

    override fun setItemPrice(price: Long) {
        currentPlannerItem?.price?.value = price

        currentPlannerItem?.let {
            emmitAmountUpdate(it.count.value, it.price.value)
        }
    }

    override fun setItemName(name: String) {
        currentPlannerItem?.productName?.value = name
    }

    override fun setItemDescription(description: String) {
        // Trimmed so leading and trailing whitespace is not stored.
        currentPlannerItem?.note?.value = description.trim()
    }

    override fun getItemQuantity(): FlowableProcessor<Long> = quantityProcessor

    override fun getItemAmount(): FlowableProcessor<Long> = amountProcessor

    override fun getItemCategory(): FlowableProcessor<Category> = categoryProcessor

    /**
     * Does nothing if no item has been loaded.
     */
    override suspend fun saveChanges() {
        currentPlannerItem?.let { repo.setPlannerItem(it) }
    }

    override suspend fun deleteItem() {
        currentPlannerItem?.let {
            repo.markPlannerListItemAsDeleted(it.listId, it.id)
        }
    }

    /**
     * Uses an empty name and category id when no item is loaded.
     */
    private fun mapToProductInfo(): ProductInfo {
        return ProductInfo(
            name = currentPlannerItem?.productName?.value ?: "",
            categoryId = currentPlannerItem?.categoryId?.value ?: ""
        )
    }

    private fun emmitQuantityUpdate(count: Long) {
        quantityProcessor.onNext(getDefCount(count))
    }

    /**
     * The amount is the count times the price, with a zero count taken as 1000: count 0 and price
     * 25 give 25000.
     */
    private fun emmitAmountUpdate(count: Long, price: Long) {
        amountProcessor.onNext(getDefCount(count) * price)
    }

    // A zero count is treated as one unit (1000)
    private fun getDefCount(count: Long) = if (count == .0.toLong()) 1000L else count

    private fun emmitCategoryUpdate(categoryId: String) {
        categoryProcessor.onNext(categoryProvider.getCategory(categoryId))
    }
}
