package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.DatabaseView

/**
 * A store counts as available when its hash matches actualHash, or when actualHash is empty;
 * active mirrors isActive directly.
 */
@DatabaseView(
    viewName = "store_status_view",
    value = "SELECT s.storeId, s.isActive AS active, s.hash == s.actualHash OR s.actualHash == '' AS available FROM stores s"
)
/**
 * Read-only view over the stores table, so it always reflects the stored hashes and isActive with
 * no separate writes.
 */
class StoreStatusEntity(
    val storeId: Int,
    val available: Boolean,
    val active: Boolean
)
