/*
 * Maps a stored ProductDto to the domain Product, calling unwrap on the wrapped fields and copying
 * the others as they are. Image falls back to an empty string when it unwraps to null. Deeplink is
 * passed to toLinkOrNull only when it unwraps to a non-null string. Category is always left null
 * by this mapping.
 */
package ua.com.garralor.valsarex.repo.products

import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.local.models.unwrap

/**
 * If ratingValue unwraps to null, rating is null even when ratingVotes holds a count; otherwise
 * both go into one Rating.
 */
fun ProductDto.toProduct(): Product =
    Product(
        article = article,
        type = type,
        name = name,
        desc = desc.unwrap(),
        image = image.unwrap().orEmpty(),
        stock = stock.unwrap(),
        rating = ratingValue.unwrap()?.let { value ->
            Rating(
                value = value,
                votes = ratingVotes.unwrap(),
            )
        },
        prices = prices.unwrap(),
        qty = qty,
        discount = discount.unwrap(),
        cashbacked = cashbacked.unwrap(),
        additionalCashback = additionalCashback.unwrap(),
        allowNP = allowNP.unwrap(),
        adult = adult.unwrap(),
        credit = credit.unwrap(),
        deeplink = deeplink.unwrap()?.toLinkOrNull(),
        category = null,
        brand = brand.unwrap(),
        parentArticle = parentArticle.unwrap(),
        defaultArticle = defaultArticle.unwrap(),
        bundleOptions = bundleOptions.unwrap(),
    )
