package ua.com.garralor.barcodescanner.repo

import ua.tortevio.core.data.Currency

/**
 * How a product is counted: by pieces or by weight; [id] is the stored unit id, [value] its short
 * label.
 */
enum class ProductUnit(val id: Int, val value: String) {
    Countable(0x01, "шт"),
    Weightable(0x04, "кг");

    companion object {
        fun get(id: Int): ProductUnit? = entries.firstOrNull { it.id == id }
    }
}

/**
 * A scanned product with its prices (in kopecks) and how many of it were scanned.
 */
data class ScannedProductInfo(
    val barcode: String,
    val name: String,
    val newPrice: Int,
    val oldPrice: Int,
    val lastModified: Long,
    val weight: Int,
    val count: Int,
    val unit: ProductUnit,
    val currency: Currency,
    val categoryId: String,
    val tagId: String,
)

/**
 * Number of different scanned products and their total amount.
 */
data class ScannedProductsInfo(
    val count: Int,
    val amount: Int,
)
