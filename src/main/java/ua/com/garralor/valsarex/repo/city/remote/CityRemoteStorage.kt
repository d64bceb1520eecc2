package ua.com.garralor.valsarex.repo.city.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cities.remote.CitiesServerApi
import ua.com.garralor.valsarex.repo.cities.remote.CityResponse
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.shop.ShopRepo

/** city/v1 of the active shop: the popular cities and the search; entries without id or name are dropped. */
class CityRemoteStorage(private val shopRepo: ShopRepo) {
    private val serverApi: CitiesServerApi by lazy {
        shopRepo.activeAuthRetrofiter.create("", CitiesServerApi::class.java)
    }

    suspend fun getPopularCities(hash: String?): Result<Cached<List<City>>, ApiError> =
        serverApi.getPopularCities(hash).map { Cached(it.hash, it.expireAfter, it.data.toCities()) }

    suspend fun findCities(query: String): Result<List<City>, ApiError> =
        serverApi.getCities(query).map { it.data.toCities() }
}

private fun List<CityResponse>?.toCities(): List<City> = orEmpty().mapNotNull { response ->
    City(id = response.id ?: return@mapNotNull null, name = response.title ?: return@mapNotNull null, region = response.area)
}
