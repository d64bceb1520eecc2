package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.repo.products.Wholesale
import ua.com.garralor.valsarex.repo.products.local.models.OptionalValueDto
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.local.models.toOptionalValueDto
import ua.com.garralor.valsarex.repo.products.Prices as ProductPrices

/** A price for buying at least qty pieces, in coins. */
@Serializable
data class WholesaleResponse(
    val qty: Int,
    val price: Int,
)

/** One picture of a product's gallery. */
@Serializable
data class ProductImageResponse(
    val image: String? = null,
    @SerialName("position") val sortOrder: Int? = null,
)

/** A product label: its text and picture. */
@Serializable
data class BadgeResponse(
    val title: String? = null,
    val image: String? = null,
)

/**
 * The current price is the special one when there is one (not 0), else the regular one; the
 * regular price is then the old one. No current price above 0 means no prices at all.
 */
internal fun Prices(
    regularPrice: Int?,
    specialPrice: Int?,
    rebatePrice: Int?,
    wholesales: List<WholesaleResponse>?,
): OptionalValueDto<ProductPrices?> {
    val special = specialPrice?.takeIf { it > 0 }
    val current = (special ?: regularPrice)?.takeIf { it > 0 }
    return current?.let {
        ProductPrices(
            current = Money(it),
            old = regularPrice?.takeIf { special != null && it > special }?.let(::Money),
            rebate = rebatePrice?.let(::Money),
            wholesales = wholesales.orEmpty().map { wholesale -> Wholesale(Money(wholesale.price), wholesale.qty) },
        )
    }.toOptionalValueDto()
}

internal fun List<BadgeResponse>.toProductBadges(): List<Badge> =
    mapNotNull { badge -> Badge(image = badge.image ?: return@mapNotNull null, label = badge.title.orEmpty()) }

internal fun List<ProductAttributeResponse>.toProductAttributes(): List<ProductAttribute> =
    mapNotNull { attribute ->
        ProductAttribute(
            code = attribute.code ?: return@mapNotNull null,
            label = attribute.label.orEmpty(),
            value = attribute.value ?: return@mapNotNull null,
        )
    }

/** List answers (pages, popular, sale) carry the short form of a product; unknown types are dropped. */
internal fun List<ProductResponse>.toProductDtos(): List<ProductDto> = mapNotNull { it.toProductDto() }

internal fun ProductResponse.toProductDto(): ProductDto? {
    val type = ProductType.get(type ?: return null) ?: return null
    return ProductDto(
    article = article,
    type = type,
    name = name,
    qty = ProductQty(qty ?: 0f, qtyDecimal, minSaleQty),
    image = image.toOptionalValueDto(),
    stock = Stock.getOrNull(stockStatus).toOptionalValueDto(),
    prices = Prices(regularPrice, specialPrice, rebatePrice, wholesales),
    discount = discount.toOptionalValueDto(),
    ratingVotes = reviewCount.toOptionalValueDto(),
    ratingValue = ratingSummary.toOptionalValueDto(),
    badges = badges.orEmpty().toProductBadges().toOptionalValueDto(),
    additionalCashback = additionalCashback.toOptionalValueDto(),
    adult = adult.toOptionalValueDto(),
    // saving a product replaces its attributes with these (CoreProductsDbSourceImpl)
    variants = attributes.orEmpty().toProductAttributes().toOptionalValueDto(),
)
}
