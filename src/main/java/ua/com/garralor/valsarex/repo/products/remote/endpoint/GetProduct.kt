/*
 * Converts a product response into cached product models. The top-level data becomes a ProductDto,
 * and its simples, or for bundles the products inside the bundle option values, become child
 * ProductDtos linked back through parentArticle. Bundle options become ProductBundleOption lists.
 * The two toProductDto overloads go only two levels deep, because the simple overload never sets
 * simples. Image lists are ordered by sortOrder, and any product whose type is missing or not
 * recognised by ProductType.get is dropped as null.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.products.ProductBundleOption
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductQtyMeta
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.local.models.toOptionalValueDto

/**
 * Hash and expiry are passed through even when the payload is absent or cannot be converted, so
 * the result can be a Cached with null data.
 */
internal fun GetProductResponse.toProductCachedData(): Cached<ProductDto?> =
    Cached(
        hash,
        expireAfter,
        data?.let { toProductDto(it) }
    )

private fun toProductDto(data: GetProductResponse.Data): ProductDto? {
    val article = data.article
    // A null or unrecognised type makes the whole product null, discarding everything else in the
    // response.
    val type = ProductType.get(data.type ?: return null) ?: return null
    val name = data.name
    val image = data.image.toOptionalValueDto()
    val desc = data.desc.toOptionalValueDto()
    val stock = Stock.getOrNull(data.stock).toOptionalValueDto()
    val prices = Prices(
        data.regularPrice,
        data.specialPrice,
        data.rebatePrice,
        data.wholesales
    )
    // Quantity always starts at 0; only the decimal flag and the minimum sale quantity come from
    // the response.
    val qty = ProductQty(0f, data.qtyDecimal, data.minSaleQty)
    val discount = data.discount.toOptionalValueDto()
    val reviewCount = data.reviewCount.toOptionalValueDto()
    val ratingSummary = data.ratingSummary.toOptionalValueDto()
    val images = data.images?.let(::toImages).orEmpty().toOptionalValueDto()
    val similar = data.similar?.toProductDtos().toOptionalValueDto()
    val allowNP = data.allowNP.toOptionalValueDto()
    val accessories = data.accessories?.toProductDtos().toOptionalValueDto()
    val deeplink = data.deeplink.orEmpty().toOptionalValueDto()
    val badges = data.badges?.toProductBadges().orEmpty().toOptionalValueDto()
    val cashback = data.hasCashback.toOptionalValueDto()
    val additionalCashback = data.additionalCashback.toOptionalValueDto()
    val adult = data.adult.toOptionalValueDto()
    val credit = data.credit.toOptionalValueDto()
    // The deepest category (highest level) is the product's leaf category
    val leafCategoryId = data.categories?.maxByOrNull { it.level }?.id.toOptionalValueDto()
    val defaultSimpleArticle = data.defaultSimpleArticle.toOptionalValueDto()
    val bundleOptions = data.bundleOptions
        .toProductBundleOptions()
        .toOptionalValueDto()
    // For bundles the simples are the products of all option values
    val simples = data.bundleOptions
        ?.flatMap(ProductBundleOptionResponse::values)
        ?.map(ProductBundleOptionResponse.Value::product)
        ?: data.simples
    return ProductDto(
        article = article,
        type = type,
        name = name,
        qty = qty,
        image = image,
        ratingVotes = reviewCount,
        ratingValue = ratingSummary,
        prices = prices,
        discount = discount,
        stock = stock,
        desc = desc,
        deeplink = deeplink,
        allowNP = allowNP,
        credit = credit,
        adult = adult,
        badges = badges,
        images = images,
        accessories = accessories,
        similar = similar,
        cashbacked = cashback,
        additionalCashback = additionalCashback,
        categoryId = leafCategoryId,
        defaultArticle = defaultSimpleArticle,
        simples = simples
            ?.mapNotNull { it?.let { toProductDto(it, data) } }
            .orEmpty().toOptionalValueDto(),
        bundleOptions = bundleOptions
    )
}

/**
 * Builds one child product. Rating, review count and deeplink come from the parent, not the
 * simple, and the simple's attributes become the variants list.
 */
private fun toProductDto(
    simple: GetProductResponse.Data.Simple,
    parent: GetProductResponse.Data
): ProductDto? {
    val article = simple.article
    val parentArticle = parent.article.toOptionalValueDto()
    val type = ProductType.get(simple.type ?: return null) ?: return null
    val name = simple.name
    val image = simple.image.toOptionalValueDto()
    val desc = simple.desc.toOptionalValueDto()
    val stock = Stock.getOrNull(simple.stock).toOptionalValueDto()
    val prices = Prices(
        simple.regularPrice,
        simple.specialPrice,
        simple.rebatePrice,
        simple.wholesales
    )
    val qty = ProductQty(0f, simple.qtyDecimal, simple.minSaleQty)
    val attributes = (simple.attributes?.toProductAttributes() ?: emptyList()).toOptionalValueDto()
    val discount = simple.discount.toOptionalValueDto()
    val images = simple.images?.let(::toImages).orEmpty().toOptionalValueDto()
    val adult = simple.adult.toOptionalValueDto()
    val ratingSummary = parent.ratingSummary.toOptionalValueDto()
    val reviewCount = parent.reviewCount.toOptionalValueDto()
    val deeplink = parent.deeplink.toOptionalValueDto()
    return ProductDto(
        article = article,
        type = type,
        name = name,
        qty = qty,
        image = image,
        ratingVotes = reviewCount,
        ratingValue = ratingSummary,
        prices = prices,
        variants = attributes,
        discount = discount,
        stock = stock,
        desc = desc,
        deeplink = deeplink,
        adult = adult,
        images = images,
        parentArticle = parentArticle
    )
}

/**
 * Sorts ascending by sortOrder before dropping entries with no image; the sort is stable, so
 * images with equal sortOrder keep their response order.
 */
private fun toImages(images: List<ProductImageResponse>): List<String> =
    images
        .sortedWith(compareBy(ProductImageResponse::sortOrder))
        .mapNotNull(ProductImageResponse::image)

/**
 * A null list maps to an empty list, not null.
 */
internal fun List<ProductBundleOptionResponse>?.toProductBundleOptions(): List<ProductBundleOption> =
    this
        ?.map(::toProductBundleOption)
        .orEmpty()

private fun toProductBundleOption(option: ProductBundleOptionResponse): ProductBundleOption {
    // Picks the first value flagged default, else the first value; with no values, none is
    // default.
    val default = option.values.firstOrNull(ProductBundleOptionResponse.Value::default)
        ?: option.values.firstOrNull()
    val id = option.id
    val title = option.title
    val values = option.values.map { value ->
        ProductBundleOption.Value(
            id = value.id,
            article = value.product?.article.orEmpty(),
            image = value.product?.image.orEmpty(),
            label = value.label,
            qty = ProductQty(
                value = value.qty,
                meta = value.product
                    ?.let { ProductQtyMeta(it.qtyDecimal, it.minSaleQty) }
                    ?: ProductQtyMeta.integer
            ),
            qtyChangeable = value.canChangeQuantity,
            price = Money(value.price),
            default = value == default
        )
    }
    return ProductBundleOption(
        id = id,
        label = title,
        values = values
    )
}
