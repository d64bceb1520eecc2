/*
 * Turns repository products into compare-screen models, and keeps the source product as data on
 * each one. The suspend builder gives a single Rating row with a localized title. The list builder
 * pairs the two products' attributes by code into Text rows: matched pairs come first, then
 * attributes only the first product has, then those only the second has, each group sorted by
 * label.
 */
package ua.com.garralor.valsarex.ui.product.compare

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductAttribute

private fun Product.toCompareProductModel(): CompareProductModel {
    return CompareProductModel(
        article = article,
        title = name,
        image = image,
        data = this
    )
}

fun List<Product>.toCompareProductModels(): List<CompareProductModel> {
    return map { it.toCompareProductModel() }
}

/**
 * The picker of one side lists every compared product except the one chosen on the other side.
 */
fun List<Product>.toCompareProductModelList(selected: Product?): List<CompareProductModel> =
    filter { it.article != selected?.article }.toCompareProductModels()

suspend fun toCompareProductAttrsModel(
    localize: Localize,
    firstProduct: Product?,
    secondProduct: Product?,
): CompareProductAttrsModel? {

    // Null is returned only when both sides are empty. A single missing side still yields a row,
    // with a rating of 0.
    if (firstProduct == null && secondProduct == null) return null

    val compareProductAttrsModel = CompareProductAttrsModel.Rating(
        title = localize(R.string.valsarex_product_characteristic_rating_title),
        isDifferent = firstProduct?.rating?.value != secondProduct?.rating?.value,
        firstProductValue = firstProduct?.rating?.value ?: 0f,
        secondProductValue = secondProduct?.rating?.value ?: 0f,
        showSecondEmptyValue = secondProduct != null
    )

    return compareProductAttrsModel
}

fun toCompareProductAttrsModel(
    firstProductAttr: List<ProductAttribute>,
    secondProductAttr: List<ProductAttribute>,
): List<CompareProductAttrsModel> {

    val mainCompareProductAttrsModel = mutableListOf<CompareProductAttrsModel>()
    val notExistsFirstProductAttrsModel = mutableListOf<CompareProductAttrsModel>()
    val notExistsSecondProductAttrsModel = mutableListOf<CompareProductAttrsModel>()

    // Rows are matched by code but sorted and shown by label. If a code repeats in the second
    // list, only its first entry is matched.
    firstProductAttr.sortedBy { it.label }.forEach { attr ->
        val secondProductAttr = secondProductAttr.firstOrNull { it.code == attr.code }
        if (secondProductAttr == null) {
            // The "-" placeholder fills the missing side, and the row is always marked different.
            notExistsSecondProductAttrsModel.add(
                CompareProductAttrsModel.Text(
                    attr.label,
                    isDifferent = true,
                    firstProductValue = attr.value,
                    secondProductValue = "-"
                )
            )
        } else {
            val compareAttr = CompareProductAttrsModel.Text(
                attr.label,
                isDifferent = attr.value != secondProductAttr.value,
                firstProductValue = attr.value,
                secondProductValue = secondProductAttr.value
            )
            mainCompareProductAttrsModel.add(compareAttr)
        }
    }

    // This second pass only collects codes that are absent from the first list, so matched pairs
    // are not added twice.
    secondProductAttr.sortedBy { it.label }.forEach { attr ->
        val first = firstProductAttr.firstOrNull {
            it.code == attr.code
        }
        if (first == null)
            notExistsFirstProductAttrsModel.add(
                CompareProductAttrsModel.Text(
                    attr.label,
                    isDifferent = true,
                    firstProductValue = "-",
                    secondProductValue = attr.value
                )
            )
    }

    // For example, first {A, B} and second {B, C} give the rows B, A, C.
    return    mainCompareProductAttrsModel +
            notExistsSecondProductAttrsModel +
            notExistsFirstProductAttrsModel
}
