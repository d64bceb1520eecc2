/*
 * Converts remote response types into repo models. AllDataResponse sends each of its lists and its
 * settings through private per-item mappers, while StoresStatusesResponse is mapped on its own.
 * Nullable response fields are replaced with empty values or defaults, so the resulting models
 * hold no null collections.
 */
package ua.com.garralor.beacons.repo.remote

import ua.com.garralor.beacons.repo.AllData
import ua.com.garralor.beacons.repo.Beacon
import ua.com.garralor.beacons.repo.Notification
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.OfferByCategory
import ua.com.garralor.beacons.repo.OffersSettings
import ua.com.garralor.beacons.repo.StoreStatus
import ua.com.garralor.beacons.repo.StoresStatuses
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.toLinkOrNull

/**
 * An rssiModifier of 1220 from the server becomes 1.22f after division.
 */
private const val RSSI_TO_FLOAT_DIVIDER = 1000f

/**
 * Null notifications become an empty list. The other lists and the settings are mapped as they
 * are.
 */
fun AllDataResponse.toAllData(): AllData {
    return AllData(
        beacons = beacons.map(BeaconResponse::toBeacon),
        offersByCategories = categories.map(CategoryResponse::toOfferByCategory),
        offers = offers.map(OfferResponse::toOffer),
        settings = settings.toOffersSettings(),
        notifications = notifications?.map(NotificationResponse::toNotification)
            ?: listOf()
    )
}

private fun BeaconResponse.toBeacon(): Beacon =
    Beacon(itemId = itemId, guid = this.guid, major = this.major, minor = this.minor)

private fun CategoryResponse.toOfferByCategory(): OfferByCategory =
    OfferByCategory(categoryId = this.id, offerId = this.offerId)

private fun OfferResponse.toOffer(): Offer {
    // Cashback of zero or below gives null, so the offer carries no Money. For example, 0 gives
    // null and 50 gives Money(50).
    val money = cashback.takeIf { it > 0 }?.let { Money(it) }
    // The percent label is only used when the offer has no cashback
    val percent = percent.orEmpty().takeIf { money == null }.orEmpty()
    return Offer(
        id = id,
        title = title,
        price = price,
        oldPrice = oldPrice,
        percent = percent,
        barcode = barcode,
        barcodeReal = barcodeReal,
        description = description,
        imageUrl = imageUrl,
        row = row,
        showInList = showInList,
        cashback = money
    )
}

/**
 * When the server sends no rssiModifier, 1.22f is used, which matches what a value of 1220 would
 * give.
 */
private fun SettingsResponse.toOffersSettings(): OffersSettings = OffersSettings(
    rssiModifier = rssiModifier?.let { it / RSSI_TO_FLOAT_DIVIDER } ?: 1.22f
)

private fun NotificationResponse.toNotification(): Notification = Notification(
    id = this.id,
    image = this.image,
    title = this.title,
    message = this.message,
    link = link.toLinkOrNull()
)

/**
 * A null hash becomes an empty string and null stores become an empty list.
 */
fun StoresStatusesResponse.toStoresStatuses(): StoresStatuses = StoresStatuses(
    hash = hash.orEmpty(),
    statuses = stores?.map { it.toStoreStatus() }.orEmpty()
)

private fun StoreStatusResponse.toStoreStatus(): StoreStatus = StoreStatus(
    storeId = storeId,
    available = available
)
