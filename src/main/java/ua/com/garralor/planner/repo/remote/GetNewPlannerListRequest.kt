/*
 * Serializable body that holds one list id under the key idList.
 */
package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetNewPlannerListRequest(@SerialName("idList") val id: String)
