/*
 * Server reply to a list deletion, carrying the list id.
 */
package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeletePlannerListResponse(
    @SerialName("idList") var id: String
)
