package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A list as the server returns it from addlist/, sharelist/, dplist/ and getnewlists/; the same
 * keys as the requests (idList, nameList, note, products).
 */
@Serializable
data class PlannerListResponse(
    @SerialName("idList") val id: String,
    @SerialName("urlShare") val urlShare: String? = null,
    @SerialName("urlJoin") val urlJoin: String? = null,
    @SerialName("nameList") val name: String,
    @SerialName("note") val description: String = "",
    @SerialName("useTogether") val useTogether: Boolean = false,
    @SerialName("hash") val hash: String = "",
    @SerialName("products") val items: List<PlannerListItemResponse> = emptyList(),
)

/**
 * The reply of checkupdates/ and modifided/: an empty hash means nothing changed, deleted that the
 * list is gone on the server.
 */
@Serializable
data class UpdatePlannerListResponse(
    @SerialName("idList") val id: String,
    @SerialName("urlShare") val urlShare: String = "",
    @SerialName("urlJoin") val urlJoin: String = "",
    @SerialName("nameList") val name: String = "",
    @SerialName("note") val description: String = "",
    @SerialName("useTogether") val useTogether: Boolean = false,
    @SerialName("hash") val hash: String = "",
    @SerialName("isDeleted") val deleted: Boolean = false,
    @SerialName("products") val items: List<PlannerListItemResponse> = emptyList(),
)

@Serializable
data class GetNewPlannerListsRequest(
    @SerialName("lists") val lists: List<GetNewPlannerListRequest>,
)
