package ua.com.garralor.stores.repo.local.db

import com.google.android.gms.maps.model.LatLng
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.StoreType
import ua.com.garralor.common.sdk.StoreTypeId
import ua.com.garralor.stores.repo.City
import ua.com.garralor.stores.repo.local.db.entity.CategoryEntity
import ua.com.garralor.stores.repo.local.db.entity.CityEntity
import ua.com.garralor.stores.repo.local.db.entity.CityWithStores
import ua.com.garralor.stores.repo.local.db.entity.StoreEntity

internal fun CategoryEntity.toCategory() = Category(id = uuid, name = name, image = image, color = color)

internal fun Category.toCategoryEntity() = CategoryEntity(uuid = id, name = name, image = image, color = color)

internal fun City.toCityEntity() = CityEntity(id = id, name = name)

internal fun CityWithStores.toCity() = City(id = city.id, name = city.name, stores = stores.map { it.toStore() })

/**
 * A store without a type keeps typeId -1 and an empty type name.
 */
internal fun Store.toStoreEntity(cityId: Int) = StoreEntity(
    id = id,
    typeId = type?.id?.value ?: -1,
    typeName = type?.name ?: "",
    cityId = cityId,
    name = name,
    code = code,
    address = address,
    scheme = scheme,
    lat = latLng.latitude,
    lon = latLng.longitude,
    phoneNumber = phone,
    email = email,
    worktime = worktime,
    site = site.base,
    isFavorite = isSelected,
)

internal fun StoreEntity.toStore() = Store(
    id = id,
    type = typeName.takeIf { it.isNotEmpty() }?.let { StoreType(StoreTypeId.valueOf(typeId), it) },
    cityId = cityId,
    name = name,
    code = code,
    address = address,
    scheme = scheme,
    latLng = LatLng(lat, lon),
    phone = phoneNumber,
    email = email,
    worktime = worktime,
    isSelected = isFavorite,
)
