/*
 * Maps products into models for a two-product comparison view. Product lists become
 * CompareProductModel entries, and a rating row is built when at least one product exists.
 * Attribute lists are merged by code into text rows: shared ones first, then those only in the
 * first product, then those only in the second, with "-" filling the missing side.
 */
package ua.com.garralor.valsarex.ui.product.compare

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductAttribute

internal fun List<Product>.toCompareProductModels(): List<CompareProductModel> {
    return map { product -> product.toCompareProductModel() }
}

private fun Product.toCompareProductModel(): CompareProductModel {
    return CompareProductModel(
        article = article,
        name = name,
        image = image,
    )
}

internal suspend fun toCompareProductAttrsModel(
    localize: Localize,
    firstProduct: Product?,
    secondProduct: Product?,
): CompareProductAttrsModel? {
    // Returns null only when both products are absent, so a rating row is still built when one
    // side is missing.
    return if (firstProduct != null || secondProduct != null) {
        val label = localize(R.string.valsarex_product_characteristic_rating_title)
        // Compared before defaulting to 0, so a missing rating on one side and a rating of 0 on
        // the other count as different, while two missing ratings count as equal.
        val valueDifference = firstProduct?.rating?.value != secondProduct?.rating?.value
        CompareProductAttrsModel.Rating(
            label = label,
            valueDifference = valueDifference,
            firstProductValue = firstProduct?.rating?.value ?: 0F,
            secondProductValue = secondProduct?.rating?.value ?: 0F,
            isSecondProductAvailable = secondProduct != null,
        )
    } else {
        null
    }
}

internal fun toCompareProductAttrsModel(
    firstProductAttr: List<ProductAttribute>,
    secondProductAttr: List<ProductAttribute>,
): List<CompareProductAttrsModel> {
    val same = mutableListOf<CompareProductAttrsModel>()
    val different = mutableListOf<CompareProductAttrsModel>()
    val intersect = mutableListOf<CompareProductAttrsModel>()

    // Sorting by label orders the rows inside each group. Matching uses code, so attributes that
    // share a code but have different labels still pair up, and only the first match in the second
    // list is used.
    firstProductAttr.sortedBy { it.label }.forEach { productAttr ->
        val similarProductAttr = secondProductAttr.find { it.code == productAttr.code }
        if (similarProductAttr == null) {
            different += CompareProductAttrsModel.Text(
                label = productAttr.label,
                valueDifference = true,
                firstProductValue = productAttr.value,
                secondProductValue = EMPTY_TEXT_ATTRIBUTE,
            )
        } else {
            same += CompareProductAttrsModel.Text(
                label = productAttr.label,
                valueDifference = productAttr.value != similarProductAttr.value,
                firstProductValue = productAttr.value,
                secondProductValue = similarProductAttr.value,
            )
        }
    }

    // Attributes present only in the second product
    secondProductAttr.sortedBy { it.label }.forEach { productAttr ->
        val similarProductAttr = firstProductAttr.find { it.code == productAttr.code }
        if (similarProductAttr == null) {
            intersect += CompareProductAttrsModel.Text(
                label = productAttr.label,
                valueDifference = true,
                firstProductValue = EMPTY_TEXT_ATTRIBUTE,
                secondProductValue = productAttr.value,
            )
        }
    }

    return same + different + intersect
}

private const val EMPTY_TEXT_ATTRIBUTE = "-"
