/*
 * Describes one store as decoded from a serialized response: the key nameStore fills storeName,
 * and the four optional opening and alcohol-sale times go through TimeSerializer and stay null
 * when absent. Equality, hashing and the text form are written out by hand over all seven fields,
 * so two instances holding the same values compare equal.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import korlibs.time.Time
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.TimeSerializer

@Serializable
class GetStoreResponse(
    val storeId: Int,
    @SerialName("nameStore") val storeName: String,
    val weightLimit: String,
    @Serializable(with = TimeSerializer::class)
    val workStart: Time? = null,
    @Serializable(with = TimeSerializer::class)
    val workEnd: Time? = null,
    @Serializable(with = TimeSerializer::class)
    val workAlcoholStart: Time? = null,
    @Serializable(with = TimeSerializer::class)
    val workAlcoholEnd: Time? = null,
) {
    /**
     * Field-by-field comparison. The class is final, so the type check rejects every other type.
     * Any field added to the constructor must also be added here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetStoreResponse) return false

        if (storeId != other.storeId) return false
        if (storeName != other.storeName) return false
        if (weightLimit != other.weightLimit) return false
        if (workStart != other.workStart) return false
        if (workEnd != other.workEnd) return false
        if (workAlcoholStart != other.workAlcoholStart) return false
        if (workAlcoholEnd != other.workAlcoholEnd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storeId
        result = 31 * result + storeName.hashCode()
        result = 31 * result + weightLimit.hashCode()
        // A null time contributes 0. For example, storeId 7 with all four times null still folds
        // four zeros through the 31 multiplier.
        result = 31 * result + (workStart?.hashCode() ?: 0)
        result = 31 * result + (workEnd?.hashCode() ?: 0)
        result = 31 * result + (workAlcoholStart?.hashCode() ?: 0)
        result = 31 * result + (workAlcoholEnd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetStoreResponse(storeId=$storeId, storeName=$storeName, weightLimit=$weightLimit, workStart=$workStart, workEnd=$workEnd, workAlcoholStart=$workAlcoholStart, workAlcoholEnd=$workAlcoholEnd)"
    }
}
