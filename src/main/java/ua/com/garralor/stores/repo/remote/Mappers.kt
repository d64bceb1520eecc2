/*
 * Turns decoded server responses into domain models, replacing missing optional text with empty
 * strings. Cities become City lists whose stores are filtered through toStore, and the categories
 * payload becomes SystemCategories.
 */
package ua.com.garralor.stores.repo.remote

import com.google.android.gms.maps.model.LatLng
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.StoreType
import ua.com.garralor.common.sdk.StoreTypeId
import ua.com.garralor.stores.repo.City
import ua.com.garralor.stores.repo.SystemCategories

/**
 * A missing image becomes an empty string, while hexColor is passed through unchanged.
 */
private fun toCategory(response: CategoryResponse): Category = Category(
    id = response.uuid,
    name = response.name,
    image = response.image ?: "",
    color = response.hexColor,
)
fun List<CityResponse>.toCities(): List<City> = map(::toCity)
private fun toCity(response: CityResponse): City = City(
    id = response.id,
    name = response.name,
    stores = response.markets.mapNotNull { toStore(it, cityId = response.id) }
)
/**
 * Returns null when id or name is missing; other missing fields fall back to defaults.
 */
private fun toStore(response: StoreResponse, cityId: Int): Store? {
    val id = response.id ?: return null
    // Type is null if the response has no type or toStoreType returns null.
    val type = response.type?.let(::toStoreType)
    val name = response.name ?: return null
    return Store(
        id = id,
        type = type,
        cityId = cityId,
        name = name,
        code = response.code ?: "",
        address = response.address ?: "",
        scheme = response.scheme ?: "",
        latLng = LatLng(response.coordinates?.lat ?: .0, response.coordinates?.lon ?: .0),
        phone = response.phone ?: "",
        email = response.email ?: "",
        worktime = response.worktime ?: "",
    )
}

/**
 * Returns null when the type has no name.
 */
private fun toStoreType(response: StoreTypeResponse): StoreType? {
    val id = StoreTypeId.valueOf(response.id)
    val name = response.name ?: return null
    return StoreType(id = id, name = name)
}

/**
 * A missing default uuid becomes "" and missing categories become an empty list.
 */
fun GetSystemCategoriesResponse.toSystemCategories(): SystemCategories = SystemCategories(
    defaultCategoryId = defaultCategoryUuid ?: "",
    categories = categories?.map(::toCategory) ?: emptyList(),
)
