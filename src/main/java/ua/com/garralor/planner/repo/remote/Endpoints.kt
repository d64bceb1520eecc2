/*
 * Declares the suspend Retrofit calls for the planner list and tag API. Each call returns a Result
 * whose error side is ApiError, so callers branch on the result rather than catching exceptions.
 * Request bodies and response bodies are the serializable classes of this package.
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

internal interface Endpoints {

    /**
     * Sends the list id and a hash as query parameters and gets back the same response type as
     * modify.
     */
    @GET("checkupdates/")
    suspend fun checkUpdates(
        @Query("idList") uuid: String,
        @Query("hash") hash: String
    ): Result<UpdatePlannerListResponse, ApiError>

    @PUT("modifided/")
    suspend fun modify(
        @Body request: ModifyPlannerListRequest,
    ): Result<UpdatePlannerListResponse, ApiError>

    /**
     * A null hash leaves the parameter out of the URL, because Retrofit skips null query values.
     */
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

    @DELETE("deletelist/")
    suspend fun deletePlannerList(
        @Query("idList") id: String
    ): Result<DeletePlannerListResponse, ApiError>

    @POST("addlist/")
    suspend fun addPlannerList(
        @Body request: AddPlannerListRequest
    ): Result<PlannerListResponse, ApiError>

    /**
     * Takes the same code and action query as joinToPlannerListByLink, but calls sharelist/
     * instead of dplist/.
     */
    @GET("sharelist/")
    suspend fun addPlannerListByLink(
        @Query("code") code: String,
        @Query("action") action: String
    ): Result<PlannerListResponse, ApiError>

    @GET("dplist/")
    suspend fun joinToPlannerListByLink(
        @Query("code") linkUuid: String,
        @Query("action") action: String
    ): Result<PlannerListResponse, ApiError>

    @POST("getnewlists/")
    suspend fun getNewPlannerLists(
        @Body request: GetNewPlannerListsRequest
    ): Result<List<PlannerListResponse>, ApiError>
}
