/*
 * Converts between local planner lists and items and the remote request and response types.
 * Outgoing modify requests carry only changed fields, with null for unchanged ones, and skip
 * unchanged items. Add requests send every value. Incoming responses become a PlannerList paired
 * with its items, and the list's amount and bought flag are computed from those items. Two
 * mirrored tables translate measure units in each direction.
 */
package ua.com.garralor.planner.repo.remote

import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerList

// Converts the server's measure unit code to the local measure index
private fun mapFromMeasureUnitResponse(measureUnit: Int) = when (measureUnit) {
    // Server codes 1, 4, 7, 8 and 3 map to indexes 0 through 4, so code 4 gives index 1; any other
    // code falls back to index 0, the same as code 1.
    1 -> 0
    4 -> 1
    7 -> 2
    8 -> 3
    3 -> 4
    else -> 0
}

/**
 * Only each list's id is sent.
 */
fun GetNewPlannerListsRequest(plannerLists: List<PlannerList>) = GetNewPlannerListsRequest(
    plannerLists.map { GetNewPlannerListRequest(it.id) }
)

/**
 * An item counts if any tracked field is flagged modified or if it is deleted or new.
 */
private fun PlannerItem.isModified() =
    with(this) {
        productName.modified || categoryId.modified || count.modified || measure.modified ||
                price.modified || note.modified || bought.modified || deleted || new
    }

/**
 * For items (count 2, price 150, bought) and (1, 300, not bought) this returns 600 to false.
 */
private fun List<PlannerListItemResponse>.toAmountAndBoughtPair(): Pair<Long, Boolean> {
    var amount = 0L
    // Starting from isNotEmpty() makes an empty list yield 0 to false rather than "all bought".
    var allItemsAreBought = isNotEmpty()
    forEach { item ->
        if (!item.bought) allItemsAreBought = false
        amount += item.count * item.price
    }
    return amount to allItemsAreBought
}

/**
 * Null in a request field means the value is unchanged.
 */
internal fun <T> Modifiable<T>.takeValueIfModified() = if (modified) value else null

// Converts the local measure index to the server's measure unit code
private fun toMeasureUnitRequest(measureUnit: Int) = when (measureUnit) {
    // An unknown local index falls back to server code 1.
    0 -> 1
    1 -> 4
    2 -> 7
    3 -> 8
    4 -> 3
    else -> 1
}

private fun PlannerItem.toModifyPlannerItemsRequest(): ModifyPlannerListItemRequest {
    return ModifyPlannerListItemRequest(
        id = id,
        name = productName.takeValueIfModified(),
        tagId = if (tagId == "null" || tagId.isEmpty()) null else tagId,
        categoryId = categoryId.takeValueIfModified(),
        barcode = productBarcode,
        count = count.takeValueIfModified(),
        measureUnit = if (measure.modified) toMeasureUnitRequest(measure.value) else null,
        price = price.takeValueIfModified(),
        note = note.takeValueIfModified(),
        bought = bought.takeValueIfModified(),
        deleted = if (deleted) true else null,
        new = if (new) true else null
    )
}

/**
 * Returns null instead of an empty list when no item is modified.
 */
fun List<PlannerItem>.toModifyPlannerItemsRequest() = filter(PlannerItem::isModified)
    .map(PlannerItem::toModifyPlannerItemsRequest).ifEmpty { null }

fun PlannerList.toModifyPlannerListRequest(items: List<PlannerItem>): ModifyPlannerListRequest {
    return ModifyPlannerListRequest(
        id = id,
        name = name.takeValueIfModified(),
        description = description.takeValueIfModified(),
        hash = hash,
        items = items.toModifyPlannerItemsRequest()
    )
}

/**
 * Every value is sent whatever its modified flag, with count and price widened to Long.
 */
fun List<PlannerItem>.toAddPlannerListItemRequests() = map { item ->
    AddPlannerListItemRequest(
        id = item.id,
        name = item.productName.value,
        tagId = item.tagId,
        categoryId = item.categoryId.value,
        barcode = item.productBarcode,
        count = item.count.value.toLong(),
        measureUnit = toMeasureUnitRequest(item.measure.value),
        price = item.price.value.toLong(),
        note = item.note.value,
        bought = item.bought.value
    )
}

fun PlannerList.toAddPlannerListRequest(items: List<PlannerItem>): AddPlannerListRequest {
    return AddPlannerListRequest(
        id = id,
        name = name.value,
        description = description.value,
        items = items.toAddPlannerListItemRequests()
    )
}

/**
 * Every value gets a fresh Modifiable wrapper; a missing tagId becomes an empty string.
 */
private fun PlannerListItemResponse.toPlannerItem(listId: String) = PlannerItem(
    id = id,
    tagId = tagId ?: "",
    productName = Modifiable(name),
    productBarcode = barcode,
    count = Modifiable(count),
    measure = Modifiable(mapFromMeasureUnitResponse(measureUnit)),
    price = Modifiable(price),
    note = Modifiable(note),
    bought = Modifiable(bought),
    categoryId = Modifiable(categoryId),
    listId = listId
)

fun PlannerListResponse.toPlannerListAndItemsPair(): Pair<PlannerList, List<PlannerItem>> {
    val (amount, allItemsAreBought) = items.toAmountAndBoughtPair()
    val list = PlannerList(
        id = id,
        urlShare = urlShare ?: "",
        urlJoin = urlJoin ?: "",
        name = Modifiable(name),
        description = Modifiable(description),
        hash = hash,
        amount = amount,
        sameUse = useTogether,
        bought = allItemsAreBought,
        itemsCount = items.size
    )
    // Each item is stamped with this list's id.
    return list to items.map { it.toPlannerItem(id) }
}

fun List<PlannerListResponse>.toPlannerListAndItemsPairs() =
    map(PlannerListResponse::toPlannerListAndItemsPair)

/**
 * Unlike the plain list response, the share and join URLs are used as given, and the deleted flag
 * is carried over.
 */
fun UpdatePlannerListResponse.toPlannerListAndItemsPair(): Pair<PlannerList, List<PlannerItem>> {
    val (amount, allItemsAreBought) = items.toAmountAndBoughtPair()
    val list = PlannerList(
        id = id,
        urlShare = urlShare,
        urlJoin = urlJoin,
        name = Modifiable(name),
        description = Modifiable(description),
        hash = hash,
        amount = amount,
        sameUse = useTogether,
        bought = allItemsAreBought,
        itemsCount = items.size,
        deleted = deleted
    )
    return list to items.map { it.toPlannerItem(id) }
}
