/*
 * Converts scanned-product records from the repository into the shared ProductInfo and into
 * display models. Count and per-item weight become a single quantity number or a formatted
 * quantity string, depending on the product unit.
 */
package ua.com.garralor.barcodescanner.ui

import java.text.SimpleDateFormat
import java.util.Date
import ua.tortevio.core.data.format
import ua.com.garralor.barcodescanner.repo.ProductUnit
import ua.com.garralor.barcodescanner.repo.ScannedProductInfo
import ua.com.garralor.common.sdk.MeasureUnit
import ua.com.garralor.common.sdk.ProductInfo

fun mapToCountIntValue(
    count: Int, weight: Int, unit: ProductUnit
): Int {
    return when (unit) {
        ProductUnit.Countable -> {
            count
        }

        ProductUnit.Weightable -> {
            // Total weight is count times weight, e.g. 3 items of 250 give 750.
            count * weight
        }
    }
}

fun mapToCountValue(
    count: Int, weight: Int, unit: ProductUnit
): String {
    return when (unit) {
        ProductUnit.Countable -> {
            "$count ${ProductUnit.Countable.value}."
        }

        ProductUnit.Weightable -> {
            "${String.format("%.3f", count * weight / 1000f)} ${ProductUnit.Weightable.value}."
        }
    }
}

fun ScannedProductInfo.toProductInfo(): ProductInfo {
    return ProductInfo(
        name,
        categoryId,
        tagId,
        barcode = barcode,
        count = mapToCountIntValue(count, weight, unit),
        price = newPrice,
        oldPrice = oldPrice,
        measure = MeasureUnit[unit.id],
        validDate = lastModified,
        currency = currency
    )
}

fun ScannedProductInfo.toScannedProductInfoUiModel(
    isShowOnMapEnabled: Boolean, isAddToPlannerEnabled: Boolean, dateFormatter: SimpleDateFormat
): ScannedProductInfoUiModel {
    return ScannedProductInfoUiModel(
        barcode = "# $barcode",
        name = name,
        price = format(newPrice),
        validDate = dateFormatter.format(Date(lastModified)),
        isShowOnMapEnabled = isShowOnMapEnabled,
        isAddToPlannerEnabled = isAddToPlannerEnabled
    )
}
