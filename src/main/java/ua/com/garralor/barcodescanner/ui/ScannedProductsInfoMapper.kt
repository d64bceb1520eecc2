/*
 * Converts the repository totals for scanned products into the display model, keeping the count
 * and formatting the amount as text with format.
 */
package ua.com.garralor.barcodescanner.ui

import ua.tortevio.core.data.format
import ua.com.garralor.barcodescanner.repo.ScannedProductsInfo

object ScannedProductsInfoMapper {
    fun mapToScannedProductsInfoViewModel(productsInfo: ScannedProductsInfo): ScannedProductsInfoModel =
        ScannedProductsInfoModel(count = productsInfo.count, amount = format(productsInfo.amount))
}
