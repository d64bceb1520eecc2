package ua.com.garralor.valsarex.repo.products.local.models

import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.repo.products.Prices
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.ProductBundleOption
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock

/**
 * A product as an answer carried it, on its way to the products table. A field the answer carried
 * is an OptionalValueDto (saving writes it, a carried null clears it); one it did not carry stays
 * an OptionalDefaultDto and saving leaves the stored value as it is.
 */
data class ProductDto(
    val article: String,
    val type: ProductType,
    val name: String,
    val qty: ProductQty,
    val parentArticle: OptionalDto<String?> = OptionalDefaultDto(),
    val defaultArticle: OptionalDto<String?> = OptionalDefaultDto(),
    val image: OptionalDto<String?> = OptionalDefaultDto(),
    val desc: OptionalDto<String?> = OptionalDefaultDto(),
    val stock: OptionalDto<Stock?> = OptionalDefaultDto(),
    val prices: OptionalDto<Prices?> = OptionalDefaultDto(),
    val discount: OptionalDto<Int?> = OptionalDefaultDto(),
    val cashbacked: OptionalDto<Boolean?> = OptionalDefaultDto(),
    val additionalCashback: OptionalDto<String?> = OptionalDefaultDto(),
    val ratingValue: OptionalDto<Float?> = OptionalDefaultDto(),
    val ratingVotes: OptionalDto<Int?> = OptionalDefaultDto(),
    val deeplink: OptionalDto<String?> = OptionalDefaultDto(),
    val allowNP: OptionalDto<Boolean?> = OptionalDefaultDto(),
    val adult: OptionalDto<Boolean?> = OptionalDefaultDto(),
    val credit: OptionalDto<Boolean?> = OptionalDefaultDto(),
    val categoryId: OptionalDto<Int?> = OptionalDefaultDto(),
    val brand: OptionalDto<String?> = OptionalDefaultDto(),
    val hash: OptionalDto<String?> = OptionalDefaultDto(),
    val images: OptionalDto<List<String>> = OptionalDefaultDto(emptyList()),
    val variants: OptionalDto<List<ProductAttribute>> = OptionalDefaultDto(emptyList()),
    val accessories: OptionalDto<List<ProductDto>?> = OptionalDefaultDto(),
    val similar: OptionalDto<List<ProductDto>?> = OptionalDefaultDto(),
    val simples: OptionalDto<List<ProductDto>> = OptionalDefaultDto(emptyList()),
    val badges: OptionalDto<List<Badge>> = OptionalDefaultDto(emptyList()),
    val bundleOptions: OptionalDto<List<ProductBundleOption>> = OptionalDefaultDto(emptyList()),
)
