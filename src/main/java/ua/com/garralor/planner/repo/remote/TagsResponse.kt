package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.SystemTags
import ua.com.garralor.planner.repo.UserTag

@Serializable
data class SystemTagResponse(
    @SerialName("idTag") val id: String,
    @SerialName("name") val name: String,
    @SerialName("idCategory") val categoryId: String? = null,
    @SerialName("popular") val popular: Boolean = false,
)

/**
 * An empty hash means the tags the client holds (sent as hash) are current.
 */
@Serializable
data class GetSystemTagsResponse(
    @SerialName("hash") val hash: String = "",
    @SerialName("defaultCategory") val defaultCategoryId: String? = null,
    @SerialName("tags") val tags: List<SystemTagResponse> = emptyList(),
)

@Serializable
data class UserTagRequest(
    @SerialName("idTag") val id: String,
    @SerialName("name") val name: String,
    @SerialName("idCategory") val categoryId: String,
    @SerialName("idParentTag") val parentTagId: String = "",
    @SerialName("isDeleted") val deleted: Boolean = false,
)

@Serializable
data class UserTagsResponse(
    @SerialName("hash") val hash: String = "",
    @SerialName("tags") val tags: List<UserTagRequest> = emptyList(),
)

internal object SystemTagsMappers {
    /**
     * A tag without a category falls into the default one: the server's, else defaultId.
     */
    fun mapFromGetSystemTagsResponse(response: GetSystemTagsResponse, defaultId: String): SystemTags {
        val defaultCategoryId = response.defaultCategoryId ?: defaultId
        return SystemTags(
            response.hash,
            defaultCategoryId,
            defaultId,
            response.tags.map { SystemTag(it.id, it.name, it.categoryId ?: defaultCategoryId, it.popular) }
        )
    }
}

internal object UserTagsMappers {
    fun mapFromGetUserTagsResponse(response: UserTagsResponse): Pair<String, List<UserTag>> =
        response.hash to response.tags.map { UserTag(it.id, it.name, it.categoryId, it.parentTagId, it.deleted) }

    fun mapToModifyUserTagsRequest(hash: String?, tags: List<UserTag>) = ModifyUserTagsRequest(
        hash,
        tags.map { UserTagRequest(it.id, it.name, it.categoryId, it.parentTagId, it.deleted) }
    )
}
