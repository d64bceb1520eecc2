/*
 * Turns a product info record into a new planner item for the given list and category. The item
 * gets a fresh random id, is not bought and is flagged new, and every editable field is wrapped as
 * modified. Count and measure pass through the two private converters first.
 */
package ua.com.garralor.planner.repo

import ua.com.garralor.common.sdk.MeasureUnit
import ua.com.garralor.common.sdk.ProductInfo
import java.util.UUID

object ProductInfoMapper {
    fun mapToPlannerItems(plannerUuid: String, categoryUuid: String, productInfo: ProductInfo): PlannerItem = PlannerItem(
        id = UUID.randomUUID().toString(),
        listId = plannerUuid,
        tagId = productInfo.systemTagId,
        categoryId = Modifiable(categoryUuid, true),
        productName = Modifiable(productInfo.name, true),
        productBarcode = productInfo.barcode,
        count = Modifiable(mapToPlannerCount(productInfo.count, productInfo.measure).toLong(), true),
        measure = Modifiable(mapToPlannerMeasureUnit(productInfo.measure), true),
        price = Modifiable(productInfo.price.toLong(), true),
        bought = Modifiable(false, true),
        new = true
    )

    /**
     * Scales counts to thousandths, so 3 of UNIT becomes 3000. KILOGRAM keeps its value unchanged.
     */
    private fun mapToPlannerCount(count: Int, measureUnit: MeasureUnit) = when (measureUnit) {
        MeasureUnit.UNIT -> count * 1000
        MeasureUnit.KILOGRAM -> count
        else -> count * 1000
    }

    /**
     * The when has no else branch, so it must name every MeasureUnit value to compile. The ints 0
     * to 4 go into the item's measure field.
     */
    private fun mapToPlannerMeasureUnit(measureUnit: MeasureUnit) = when (measureUnit) {
        MeasureUnit.UNIT -> 0
        MeasureUnit.KILOGRAM -> 1
        MeasureUnit.METERS -> 2
        MeasureUnit.SQUARE_METERS -> 3
        MeasureUnit.LITERS -> 4
    }
}
