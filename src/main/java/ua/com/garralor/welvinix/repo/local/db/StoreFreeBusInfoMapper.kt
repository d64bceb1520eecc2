/*
 * Builds store free-bus info entities either from a domain info object or from a store id and
 * hash.
 */
package ua.com.garralor.welvinix.repo.local.db

import ua.com.garralor.welvinix.repo.FreeBusRoutesInfo
import ua.com.garralor.welvinix.repo.local.db.entity.StoreFreeBusInfoEntity

object StoreFreeBusInfoMapper {
    fun mapToStoreFreeBusInfoEntity(model: FreeBusRoutesInfo) = StoreFreeBusInfoEntity(
        model.storeId,
        model.hash,
        model.isValid
    )

    /**
     * This overload always sets the validity flag to true.
     */
    fun mapToStoreFreeBusInfoEntity(storeId: Int, hash: String) =
        StoreFreeBusInfoEntity(storeId, hash, true)
}
