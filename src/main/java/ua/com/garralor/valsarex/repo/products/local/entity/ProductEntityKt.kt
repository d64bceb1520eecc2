/*
 * Converts product data between three forms: network DTOs, local database entities and the domain
 * Product. toProductEntity and toContentValues take a ProductDto toward storage. toContentValues
 * writes only the optional fields that are present, so it suits partial updates. toProduct and
 * toProducts rebuild domain objects from a RelationProductEntity and drop rows that lack a
 * required field. Prices are stored as coin counts and wrapped back into Money when read.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import android.content.ContentValues
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.categories.local.toCategory
import ua.com.garralor.valsarex.repo.products.Prices
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.repo.products.local.models.OptionalValueDto
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.local.models.unwrap

/**
 * Arguments are positional, so their order must match the ProductEntity constructor exactly. Each
 * optional wrapper is unwrapped, and the three price columns all come from the same unwrapped
 * Prices.
 */
internal fun ProductDto.toProductEntity() =
    ProductEntity(
        article,
        parentArticle.unwrap(),
        defaultArticle.unwrap(),
        type,
        name,
        image.unwrap(),
        desc.unwrap(),
        stock.unwrap(),
        prices.unwrap()?.current?.coins,
        prices.unwrap()?.old?.coins,
        prices.unwrap()?.rebate?.coins,
        discount.unwrap(),
        qty.meta.decimal,
        qty.meta.step,
        ratingValue.unwrap(),
        ratingVotes.unwrap(),
        deeplink.unwrap(),
        allowNP.unwrap(),
        cashbacked.unwrap(),
        additionalCashback.unwrap(),
        adult.unwrap(),
        credit.unwrap(),
        categoryId.unwrap(),
        brand.unwrap(),
        hash.unwrap()
    )

/**
 * Returns null when qtyDecimal, minSaleQty or type is missing. The caller toProducts relies on
 * this to skip incomplete rows.
 */
internal fun RelationProductEntity.toProduct(): Product? {
    val product = product
    // Bundle options and their values come from the relation, not from the product row.
    val bundleOptions = ProductBundleOptions(bundleOptions, bundleOptionValues)
    return with(product) {
        val qtyDecimal = qtyDecimal
        val minSaleQty = minSaleQty
        // The values are copied into locals above so that this null check smart-casts them to
        // non-null for the constructor below.
        if (qtyDecimal != null && minSaleQty != null && type != null) {
            // A missing title or image becomes "", and Rating is built only when ratingValue
            // exists. A discount of zero or less becomes null. Quantity starts at 0f, and the
            // category is read from the relation.
            Product(
                article, type, title ?: "", desc, image ?: "",
                stock,
                ratingValue?.let { Rating(it, ratingVotes) },
                toProductPrice(),
                ProductQty(0f, qtyDecimal, minSaleQty),
                discount?.takeIf { it > 0 },
                cashbacked, additionalCashback, allowNP, adult, credit,
                deepLink?.toLinkOrNull(),
                this@toProduct.category?.toCategory(), brand, parentArticle, defaultArticle,
                bundleOptions
            )
        } else null
    }
}

/**
 * Yields no Prices at all unless the current price is above zero. With price 0 and oldPrice 500,
 * the result is null and the old price is lost. An old price is kept only when positive, but the
 * rebate is kept at any value.
 */
private fun RelationProductEntity.toProductPrice() =
    if (product.price?.takeIf { it > 0 } != null) Prices(
        current = Money(product.price!!),
        old = product.oldPrice?.takeIf { it > 0 }?.let { Money(it) },
        rebate = product.rebatePrice?.let { Money(it) },
        wholesales = wholesales.toWholesales()
    ) else null

/**
 * Rows whose toProduct returns null are left out, so the result can be shorter than the input.
 */
internal fun List<RelationProductEntity>.toProducts() = mapNotNull { it.toProduct() }

/**
 * Title, type and both quantity values are always written. Every other column gets a key only when
 * its field holds an OptionalValueDto. A wrapper holding null writes null, clearing that column.
 */
internal fun ProductDto.toContentValues(): ContentValues? {
    val values = ContentValues()
    with(values) {
        put("title", name)
        put("type", type.id)
        put("qty_decimal", qty.meta.decimal)
        put("min_sale_qty", qty.meta.step)
        if (parentArticle is OptionalValueDto<String?>) put("parent_article", parentArticle!!.value)
        if (defaultArticle is OptionalValueDto<String?>) put("default_article", defaultArticle!!.value)
        if (image is OptionalValueDto<String?>) put("image_url", image!!.value)
        if (desc is OptionalValueDto<String?>) put("description", desc!!.value)
        // Availability is stored as the enum ordinal, so reordering Stock constants changes how
        // stored values read back.
        if (stock is OptionalValueDto<Stock?>) put("availability", stock!!.value?.ordinal)
        // All three price columns are written together, and each becomes null when its Prices part
        // is missing.
        if (prices is OptionalValueDto<Prices?>) {
            put("price", prices?.value?.current?.coins)
            put("old_price", prices?.value?.old?.coins)
            put("immediate_rebate", prices?.value?.rebate?.coins)
        }
        if (discount is OptionalValueDto<Int?>) put("discount", discount!!.value)
        if (cashbacked is OptionalValueDto<Boolean?>) put("has_cashback", cashbacked!!.value)
        if (additionalCashback is OptionalValueDto<String?>) put("additional_cashback", additionalCashback!!.value)
        if (ratingVotes is OptionalValueDto<Int?>) put("review_count", ratingVotes!!.value)
        if (ratingValue is OptionalValueDto<Float?>) put("rating_summary", ratingValue!!.value)
        if (deeplink is OptionalValueDto<String?>) put("deep_link", deeplink!!.value)
        if (allowNP is OptionalValueDto<Boolean?>) put("allow_np", allowNP!!.value)
        if (adult is OptionalValueDto<Boolean?>) put("adult", adult!!.value)
        if (credit is OptionalValueDto<Boolean?>) put("credit", credit!!.value)
        if (categoryId is OptionalValueDto<Int?>) put("category_id", categoryId!!.value)
        if (brand is OptionalValueDto<String?>) put("brand", brand!!.value)
        if (hash is OptionalValueDto<String?>) put("hash", hash!!.value)
    }
    return values.takeIf { it.size() > 0 }
}
