/*
 * Serializable shape of one entry in the remote config's JSON "shops" list; the shop storage reads
 * only its id.
 */
package ua.com.garralor.valsarex.repo.shop.remote

import kotlinx.serialization.Serializable

@Serializable
data class ShopDto(val id: String, val urlPath: String)
