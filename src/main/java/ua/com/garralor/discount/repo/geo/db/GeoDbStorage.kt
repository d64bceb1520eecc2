/*
 * Holds the geo DAO obtained from the shared discount database.
 */
package ua.com.garralor.discount.repo.geo.db

import ua.com.garralor.discount.repo.discount.local.db.DiscountDatabase

class GeoDbStorage(db: DiscountDatabase) {

    private val dao: GeoDao = db.getGeoDao()

}
