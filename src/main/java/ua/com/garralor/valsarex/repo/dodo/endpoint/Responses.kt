package ua.com.garralor.valsarex.repo.dodo.endpoint

import korlibs.time.Time
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.TimeSerializer

@Serializable
data class PlaceResponse(val id: String, val name: String)

@Serializable
data class GetSlotsResponse(
    val today: List<DodoSlotResponse>? = null,
    val tomorrow: List<DodoSlotResponse>? = null,
    val afterTomorrow: List<DodoSlotResponse>? = null,
)

@Serializable
data class SetSlotRequest(val cartId: String, val slotId: Int)

/** Store hours; no status means the store gave no schedule. */
@Serializable
data class GetStoreScheduleResponse(
    val status: Boolean? = null,
    @Serializable(with = TimeSerializer::class) val workStart: Time,
    @Serializable(with = TimeSerializer::class) val workEnd: Time,
    @Serializable(with = TimeSerializer::class) val workAlcoholStart: Time,
    @Serializable(with = TimeSerializer::class) val workAlcoholEnd: Time,
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
)
