/*
 * Decoded reply to an add request, holding only the new item's id.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
internal data class AddProductResponse(val itemId: Int)
