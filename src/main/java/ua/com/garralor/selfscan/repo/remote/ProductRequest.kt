/*
 * Request body naming a barcode for a store and device; the fields are private, so callers cannot
 * read them back.
 */
package ua.com.garralor.selfscan.repo.remote

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.UUIDSerializer

/**
 * On the wire storeId is named store, and deviceId is encoded through UUIDSerializer.
 */
@Serializable
data class ProductRequest(
    private val barcode: String,
    @SerialName("store")
    private val storeId: Int,
    @Serializable(with = UUIDSerializer::class)
    private val deviceId: UUID
)
