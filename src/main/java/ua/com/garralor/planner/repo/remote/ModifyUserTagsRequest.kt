/*
 * Serializable request body that replaces a user's tags.
 */
package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.Serializable

/**
 * Only tags is required; hash may be omitted or null.
 */
@Serializable
data class ModifyUserTagsRequest(
  val hash: String? = "",
  val tags: List<UserTagRequest>
)
