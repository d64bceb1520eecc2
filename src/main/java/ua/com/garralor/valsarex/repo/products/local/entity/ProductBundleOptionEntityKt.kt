/*
 * Rebuilds bundle options from flat option and value rows, and splits options and values back into
 * rows tagged with a parent article. Values join options where parentOptionId equals the option
 * id. Quantity fields are packed into ProductQty on load and unpacked on save.
 */
@file:JvmName("ProductBundleOptionEntityKt")

package ua.com.garralor.valsarex.repo.products.local.entity

import ua.com.garralor.valsarex.repo.products.ProductBundleOption
import ua.com.garralor.valsarex.repo.products.ProductQty

fun ProductBundleOptions(
    optionEntities: List<ProductBundleOptionEntity>,
    valueEntities: List<ProductBundleOptionValueEntity>
): List<ProductBundleOption> {
    // Each option scans the whole value list, so cost is options times values. Values matching no
    // option are dropped, and an option with no matches gets an empty list.
    return optionEntities.map { option ->
        ProductBundleOption(
            id = option.id,
            label = option.label,
            values = valueEntities.mapNotNull {
                if (option.id != it.parentOptionId) {
                    null
                } else {
                    ProductBundleOption.Value(
                        id = it.id,
                        article = it.article,
                        image = it.image,
                        label = it.label,
                        qty = ProductQty(it.qty, it.qtyDecimal, it.minSaleQty),
                        qtyChangeable = it.qtyChangeable,
                        price = it.price,
                        default = it.default
                    )
                }
            }
        )
    }
}

fun ProductBundleOption.toProductBundleOptionEntity(parentArticle: String): ProductBundleOptionEntity {
    return ProductBundleOptionEntity(
        parentArticle = parentArticle,
        id = id,
        label = label
    )
}

/**
 * parentOptionId must equal the owning option's id, or ProductBundleOptions will not place the
 * value under that option on load.
 */
fun ProductBundleOption.Value.toProductBundleOptionValueEntity(
    parentArticle: String,
    parentOptionId: Int
): ProductBundleOptionValueEntity {
    return ProductBundleOptionValueEntity(
        parentArticle = parentArticle,
        parentOptionId = parentOptionId,
        id = id,
        article = article,
        image = image,
        label = label,
        qty = qty.value,
        qtyDecimal = qty.meta.decimal,
        minSaleQty = qty.meta.step,
        qtyChangeable = qtyChangeable,
        price = price,
        `default` = default
    )
}
