/*
 * Declares the planner server endpoints as a Retrofit interface of suspend functions. Each returns
 * a Result that holds either the decoded response or an ApiError. Paths are relative and resolve
 * against the Retrofit instance's base URL, and request bodies are the types built by the mapper
 * classes.
 */
package ua.com.garralor.planner.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

@Suppress("unused", "FunctionName")
interface ServerApi {

    @GET("tags/")
    suspend fun getSystemTags(
        @Query("hash") hash: String?
    ): Result<GetSystemTagsResponse, ApiError>

    @GET("checkmytag/")
    suspend fun getUserTags(
        @Query("hash") hash: String?
    ): Result<UserTagsResponse, ApiError>

    @POST("modifymytag/")
    suspend fun setUserTags(
        @Body request: ModifyUserTagsRequest
    ): Result<UserTagsResponse, ApiError>

    @POST("addlist/")
    suspend fun addPlannerList(
        @Body request: AddPlannerListRequest
    ): Result<PlannerListResponse, ApiError>

    @PUT("modifided/")
    suspend fun modify(
        @Body request: ModifyPlannerListRequest
    ): Result<UpdatePlannerListResponse, ApiError>

    /**
     * Unlike the tag endpoints, this one requires both the list id and the hash.
     */
    @GET("checkupdates/")
    suspend fun checkUpdates(
        @Query("idList") idList: String,
        @Query("hash") hash: String
    ): Result<UpdatePlannerListResponse, ApiError>

    /**
     * This call and joinToPlannerListByLink take the same code and action queries but use
     * different paths.
     */
    @GET("sharelist/")
    suspend fun addPlannerListByLink(
        @Query("code") value: String,
        @Query("action") deepLinkActionTypeValue: String
    ): Result<PlannerListResponse, ApiError>

    @GET("dplist/")
    suspend fun joinToPlannerListByLink(
        @Query("code") value: String,
        @Query("action") deepLinkActionTypeValue: String
    ): Result<PlannerListResponse, ApiError>

    @DELETE("deletelist/")
    suspend fun deletePlannerList(
        @Query("idList") idList: String
    ): Result<DeletePlannerListResponse, ApiError>

    @POST("getnewlists/")
    suspend fun getNewPlannerLists(
        @Body request: GetNewPlannerListsRequest
    ): Result<List<PlannerListResponse>, ApiError>

}
