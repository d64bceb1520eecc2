/*
 * Holds one phone string, encoded and decoded by kotlinx.serialization's generated serializer.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class SendLiqPayFormRequest(
    val phone: String
)
