/*
 * Wraps the city API so that each call maps a successful body to domain cities, wrapping popular
 * ones with the response's hash and expiry, while an ApiError passes through unchanged.
 */
package ua.com.garralor.valsarex.repo.cities.remote

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cache.CachedData
import ua.com.garralor.valsarex.repo.cities.City
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class CitiesRemoteStorage(private val shopRepo: ShopRepo) {

  /**
   * Created on first use from shopRepo.activeAuthRetrofiter as read at that moment, then reused
   * for this instance's life.
   */
  private val serverApi: CitiesServerApi by lazy {
    shopRepo.activeAuthRetrofiter.create("", CitiesServerApi::class.java)
  }

  suspend fun getPopularCities(hash: String?): Result<Cached<List<City>>, ApiError> {
    return serverApi.getPopularCities(hash).map {
      CachedData(it.hash, it.expireAfter, toCities(it.data))
    }
  }

  suspend fun findCities(query: String?): Result<List<City>, ApiError> {
    return serverApi.getCities(query).map {
      toCities(it.data)
    }
  }
}
