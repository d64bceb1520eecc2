/*
 * Converts between the repository's domain models (beacons, offers, categories, settings,
 * notifications, store status) and the Room entities kept in the local database. Domain lists go
 * through the to...Entities functions before being written, and rows read back go through the
 * reverse functions. Store-scoped entities also take the owning storeId and an isActive flag,
 * which the reverse mappers drop again. Offers get a derived lowercase search field on the way in,
 * and notification links are flattened to plain strings.
 */
package ua.com.garralor.beacons.repo.local.room

import java.util.Date
import ua.com.garralor.beacons.repo.Beacon
import ua.com.garralor.beacons.repo.CategorySettings
import ua.com.garralor.beacons.repo.CategoryWithOffers
import ua.com.garralor.beacons.repo.Notification
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.OfferByCategory
import ua.com.garralor.beacons.repo.OfferSettings
import ua.com.garralor.beacons.repo.StoreOffersInfo
import ua.com.garralor.beacons.repo.StoreStatus
import ua.com.garralor.beacons.repo.local.room.entity.BeaconEntity
import ua.com.garralor.beacons.repo.local.room.entity.NotificationEntity
import ua.com.garralor.beacons.repo.local.room.entity.OfferByCategoryEntity
import ua.com.garralor.beacons.repo.local.room.entity.OfferEntity
import ua.com.garralor.beacons.repo.local.room.entity.OfferSettingsEntity
import ua.com.garralor.beacons.repo.local.room.entity.OfferWithCategory
import ua.com.garralor.beacons.repo.local.room.entity.OffersCategorySettingsEntity
import ua.com.garralor.beacons.repo.local.room.entity.StoreEntity
import ua.com.garralor.beacons.repo.local.room.entity.StoreStatusEntity
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.toLinkOrNull

/**
 * Every beacon in the list is stamped with the same storeId and active flag, so one call maps one
 * store's batch.
 */
internal fun List<Beacon>.toBeaconEntities(storeId: Int, active: Boolean): List<BeaconEntity> = map {
    BeaconEntity(
        storeId = storeId,
        isActive = active,
        guid = it.guid,
        itemId = it.itemId,
        major = it.major,
        minor = it.minor
    )
}

internal fun List<BeaconEntity>.toBeacons(): List<Beacon> = map { it.toBeacon() }

/**
 * storeId and isActive stay in the entity and are not part of the domain Beacon.
 */
private fun BeaconEntity.toBeacon() = Beacon(
    itemId = itemId,
    guid = guid,
    major = major,
    minor = minor,
)

/**
 * groupBy keeps categories in the order their first row appears; rows (c1,o1), (c2,o2), (c1,o3)
 * give c1 with [o1, o3] and then c2 with [o2].
 */
internal fun List<OfferWithCategory>.toCategoriesWithOffers(): List<CategoryWithOffers> = groupBy {
    it.categoryId
}.map {
    // Only the id is known from the joined rows, so each Category is built from the grouping key
    // alone.
    CategoryWithOffers(Category(id = it.key), it.value.map { offerWithCategory ->
        offerWithCategory.offer
    }.toOffers())
}

internal fun List<Offer>.toOfferEntities(storeId: Int, active: Boolean): List<OfferEntity> = map {
    it.toOfferEntity(storeId, active)
}

/**
 * searchField is derived as the lowercased title, so "Milk" is stored as "milk"; migration 22→23
 * fills existing rows the same way.
 */
private fun Offer.toOfferEntity(storeId: Int, active: Boolean): OfferEntity = OfferEntity(
    storeId = storeId,
    isActive = active,
    id = id,
    title = title,
    price = price,
    oldPrice = oldPrice,
    percent = percent,
    barcode = barcode,
    barcodeReal = barcodeReal,
    description = description,
    imageUrl = imageUrl,
    isReceived = isReceived,
    isInCart = isInCart,
    isRead = isRead,
    row = row,
    showInList = showInList,
    searchField = title.lowercase(),
    cashback = cashback,
)

internal fun List<OfferEntity>.toOffers(): List<Offer> = map { it.toOffer() }

/**
 * storeId, isActive and searchField exist only at the storage level and are dropped here.
 */
internal fun OfferEntity.toOffer(): Offer = Offer(
    id = id,
    title = title,
    price = price,
    oldPrice = oldPrice,
    percent = percent,
    barcode = barcode,
    barcodeReal = barcodeReal,
    description = description,
    imageUrl = imageUrl,
    isReceived = isReceived,
    isInCart = isInCart,
    isRead = isRead,
    row = row,
    showInList = showInList,
    cashback = cashback,
)

/**
 * A factory function with the entity's own name, so call sites read like a constructor call; the
 * model's categoryId goes into categoryUuid.
 */
internal fun OfferByCategoryEntity(storeId: Int, model: OfferByCategory, active: Boolean) = with(model) {
    OfferByCategoryEntity(
        storeId = storeId,
        isActive = active,
        categoryUuid = categoryId,
        offerId = offerId,
    )
}

/**
 * offersUpdateTime is read as epoch milliseconds by the Date(long) constructor.
 */
internal fun StoreEntity.toStoreOffersInfo(): StoreOffersInfo = StoreOffersInfo(
    storeId = id,
    hash = offersHash,
    actualHash = offersActualHash,
    lastUpdate = Date(offersUpdateTime)
)

internal fun OfferSettingsEntity.toOfferSettings() = OfferSettings(receiveOffersLimit)

internal fun CategorySettings.toOffersCategorySettingsEntity(): OffersCategorySettingsEntity =
    OffersCategorySettingsEntity(id = category.id, isEnabled = isEnabled)

internal fun OffersCategorySettingsEntity.toCategorySettings() = CategorySettings(
    category = Category(id),
    isEnabled = isEnabled,
)

/**
 * A missing link is written as an empty string because the column is non-null; receivedAt starts
 * as null for newly stored notifications.
 */
internal fun List<Notification>.toNotificationEntries(): List<NotificationEntity> = map {
    NotificationEntity(
        id = it.id,
        title = it.title,
        message = it.message,
        link = it.link?.raw ?: "",
        image = it.image,
        receivedAt = null,
    )
}

/**
 * The stored link string is turned back into a link through toLinkOrNull; receivedAt is not
 * carried into the domain model.
 */
internal fun List<NotificationEntity>.toNotifications(): List<Notification> = map {
    Notification(
        id = it.id,
        image = it.image,
        title = it.title,
        message = it.message,
        link = it.link.toLinkOrNull()
    )
}

internal fun StoreStatus.toStoreStatusEntity(active: Boolean): StoreStatusEntity =
    StoreStatusEntity(
        storeId = storeId,
        available = available,
        isActive = active,
    )
