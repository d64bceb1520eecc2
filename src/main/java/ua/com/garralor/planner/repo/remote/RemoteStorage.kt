/*
 * Wraps a lazily created endpoint interface under the "planer/api/v1" path and converts planner
 * domain objects to and from its requests and responses. Most suspend methods build a request from
 * domain values, call one endpoint, then use Result.map to turn the success value into domain
 * types, while ApiError failures pass through unchanged. deletePlannerList returns the raw
 * response instead.
 */
package ua.com.garralor.planner.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.PlannerListAction
import ua.com.garralor.planner.repo.SystemTags
import ua.com.garralor.planner.repo.UserTag

class RemoteStorage(private val retrofiter: Retrofiter) {

  /**
   * Created on first use and reused afterward; Kotlin's default lazy is synchronized, so
   * concurrent first calls share one instance.
   */
  private val endpoints: Endpoints by lazy { retrofiter.create("planer/api/v1", Endpoints::class.java) }

  suspend fun addPlannerList(
    planner: PlannerList,
    items: List<PlannerItem>,
  ): Result<Pair<PlannerList, List<PlannerItem>>, ApiError> {

    val addRequest = planner.toAddPlannerListRequest(items)
    return endpoints.addPlannerList(addRequest).map { it.toPlannerListAndItemsPair() }
  }

  suspend fun addPlannerListByLink(
    code: String,
    action: PlannerListAction,
  ): Result<Pair<PlannerList, List<PlannerItem>>, ApiError> {
    // Used as an expression, this when must cover every PlannerListAction, so a new action fails
    // to compile until it gets an endpoint here.
    val response = when (action) {
      PlannerListAction.Share -> endpoints.addPlannerListByLink(
        code,
        PlannerListAction.Share.value
      )
      PlannerListAction.Join -> endpoints.joinToPlannerListByLink(
        code,
        PlannerListAction.Join.value
      )
    }
    return response.map { it.toPlannerListAndItemsPair() }
  }

  suspend fun deletePlannerList(id: String): Result<DeletePlannerListResponse, ApiError> {
    // Unlike the other calls, the response is not mapped to domain types.
    return endpoints.deletePlannerList(id)
  }

  suspend fun getNewPlannerLists(cachedPlannerLists: List<PlannerList>):
    Result<List<Pair<PlannerList, List<PlannerItem>>>, ApiError> {
    val newReminders = GetNewPlannerListsRequest(cachedPlannerLists)
    // One list-and-items pair per list in the response.
    return endpoints.getNewPlannerLists(newReminders).map { it.toPlannerListAndItemsPairs() }
  }

  suspend fun getPlannerList(planner: PlannerList): Result<Pair<PlannerList, List<PlannerItem>>, ApiError> {
    val id = planner.id
    val hash = planner.hash
    // Sends the list's id and its stored hash to checkUpdates.
    return endpoints.checkUpdates(id, hash).map { it.toPlannerListAndItemsPair() }
  }

  suspend fun getSystemTags(
    hash: String?,
    defaultId: String,
  ): Result<SystemTags, ApiError> {
    return endpoints.getSystemTags(hash).map {
      // defaultId is passed to the mapper together with the response.
      SystemTagsMappers.mapFromGetSystemTagsResponse(it, defaultId)
    }
  }

  suspend fun getUserTags(hash: String?): Result<Pair<String, List<UserTag>>, ApiError> {
    return endpoints.getUserTags(hash).map { UserTagsMappers.mapFromGetUserTagsResponse(it) }
  }

  suspend fun setPlannerList(
    planner: PlannerList,
    items: List<PlannerItem>,
  ): Result<Pair<PlannerList, List<PlannerItem>>, ApiError> {
    val plannerRequest = planner.toModifyPlannerListRequest(items)
    return endpoints.modify(plannerRequest).map { it.toPlannerListAndItemsPair() }
  }

  suspend fun setUserTags(
    hash: String?,
    tags: List<UserTag>,
  ): Result<Pair<String, List<UserTag>>, ApiError> {
    val request = UserTagsMappers.mapToModifyUserTagsRequest(hash, tags)
    // Reuses the getUserTags mapper, so both calls return the same pair shape.
    return endpoints.setUserTags(request).map { UserTagsMappers.mapFromGetUserTagsResponse(it) }
  }
}
