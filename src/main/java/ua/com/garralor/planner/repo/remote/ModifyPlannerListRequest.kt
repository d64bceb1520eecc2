/*
 * Serializable request body for modifying a planner list: id and hash are required, while name,
 * note and product items are optional and default to null.
 */
package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from property names (idList, nameList, note, products); hash keeps its own
 * name.
 */
@Serializable
data class ModifyPlannerListRequest(
  @SerialName( "idList" )
  val id: String,
  @SerialName( "nameList" )
  val name: String? = null,
  @SerialName( "note" )
  val description: String? = null,
  val hash: String,
  @SerialName( "products" )
  val items: List<ModifyPlannerListItemRequest>? = null
)
