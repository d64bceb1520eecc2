/*
 * Converts between the Room row ScannedProductEntity and the domain ScannedProductInfo, for single
 * items and for lists.
 */
package ua.com.garralor.barcodescanner.repo.local.db

import ua.tortevio.core.data.Currency
import ua.com.garralor.barcodescanner.repo.ProductUnit
import ua.com.garralor.barcodescanner.repo.ScannedProductInfo
import ua.com.garralor.barcodescanner.repo.local.db.entity.ScannedProductEntity

fun List<ScannedProductEntity>.toScannedProductEntities() = map { it.toScannedProductInfo() }

@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
fun ScannedProductEntity.toScannedProductInfo(): ScannedProductInfo {
    // Unknown unit ids fall back to Countable and unknown currency ids fall back to UAH, so a bad
    // row still maps.
    val unit = ProductUnit.get(units) ?: ProductUnit.Countable
    val currency = Currency.getOrNull(currencyId) ?: Currency.UAH
    // Arguments are positional, so their order must follow each constructor's parameter order.
    return ScannedProductInfo(
        barcode,
        name,
        newPrice,
        oldPrice,
        lastModified,
        weight,
        count,
        unit,
        currency,
        categoryUuid,
        tagUuid,
    )
}

fun ScannedProductInfo.toScannedProductEntity(scannedTime: Long) = ScannedProductEntity(
        barcode,
        name,
        oldPrice,
        newPrice,
        lastModified,
        weight,
        count,
        unit.id,
        currency.id,
        categoryId,
        tagId,
        scannedTime
    )
