/*
 * Maps wishlist network responses to DTOs: a missing wishlist id yields an ApiError, while product
 * entries lacking an item id, a product or a convertible product are dropped rather than failing
 * the whole result.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductDto

internal fun WishlistResponse.toWishlistDtoApiResult(): Result<WishlistDto, ApiError> {
    val mId = id ?: return Err(ApiError.Unknown("Wishlist id is null"))
    return Ok(
        WishlistDto(
            id = mId,
            products = products?.mapNotNull { it.toWishlistProductDto() }.orEmpty(),
        ),
    )
}

private fun WishlistProductResponse.toWishlistProductDto(): WishlistProductDto? {
    val mId = itemId ?: return null
    val mProduct = product ?: return null
    return WishlistProductDto(
        itemId = mId,
        product = mProduct.toProductDto() ?: return null,
    )
}
