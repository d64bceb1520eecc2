package ua.com.garralor.planner.repo

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.planner.R
import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel
import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalListViewModel

/**
 * Items to list rows; count is in thousandths, so the total is count x price / 1000.
 */
class PlannerItemListMapper {
    internal fun mapToPlannerItemViewModel(
        item: PlannerItem,
        countMapper: QuantityMapper,
        valueMapper: ValueMapper,
    ) = PlannerItemViewModel(
        itemId = item.id,
        plannerListUuid = item.listId,
        productName = item.productName.value,
        note = item.note.value,
        categoryUuid = item.categoryId.value,
        categoryName = item.categoryName ?: "",
        count = item.count.value,
        countAndMeasure = countMapper.mapToViewWithMeasure(item.count.value, item.measure.value),
        formattedPrice = valueMapper.mapPriceToView(item.price.value),
        totalAmount = item.count.value * item.price.value / 1000,
        bought = item.bought.value,
    )
}

/**
 * Lists to rows of the lists overview.
 */
class PlannerListMapper(private val localize: Localize) {
    internal fun mapFromOverallData(data: PlannerListOverallData, valueMapper: ValueMapper): PlannerGlobalListViewModel =
        with(data.plannerList) {
            PlannerGlobalListViewModel(
                id = id,
                name = name.value,
                description = description.value,
                isSameUse = sameUse,
                isBought = bought,
                viewType = viewType,
                hash = hash,
                isNotify = isNotify,
                formattedPrice = valueMapper.mapAmountToView(amount),
                itemCountText = localize(R.string.planner_item_count_text, itemsCount),
            )
        }
}
