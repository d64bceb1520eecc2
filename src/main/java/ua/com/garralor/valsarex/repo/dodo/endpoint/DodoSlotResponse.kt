/*
 * Serializable slot with a numeric id, a label and a status string; the messages list is read from
 * the JSON key "message".
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DodoSlotResponse(

    val id: Int,
    val label: String,
    val status: String,
    @SerialName("message")
    val messages: List<String>
)
