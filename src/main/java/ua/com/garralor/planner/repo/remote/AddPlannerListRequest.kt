/*
 * Serializable body for creating a list, with each property sent under the JSON key named in its
 * SerialName.
 */
package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPlannerListRequest(
    @SerialName("idList") val id: String,
    @SerialName("nameList") val name: String,
    @SerialName("note") val description: String,
    @SerialName("products") val items: List<AddPlannerListItemRequest>
)
