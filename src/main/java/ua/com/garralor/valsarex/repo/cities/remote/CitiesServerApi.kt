/*
 * Declares suspending Retrofit endpoints under one shared path prefix, which fetch popular cities
 * by hash and search cities by word.
 */
package ua.com.garralor.valsarex.repo.cities.remote

import com.github.michaelbull.result.Result

import retrofit2.http.GET
import retrofit2.http.Query

import ua.com.garralor.common.sdk.datasource.network.ApiError

const val CITIES_BASE_URL = "city/v1"

interface CitiesServerApi {
  @GET("$CITIES_BASE_URL/popular")
  suspend fun getPopularCities(
    @Query("hash") hash: String?
  ): Result<CitiesWithHashResponse, ApiError>

  /**
   * Retrofit leaves a null word out of the URL.
   */
  @GET("$CITIES_BASE_URL/search")
  suspend fun getCities(
    @Query("word") query: String?
  ): Result<CitiesWithHashResponse, ApiError>
}
