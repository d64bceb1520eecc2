/*
 * Room DAO for geo data; it declares no queries.
 */
package ua.com.garralor.discount.repo.geo.db

import androidx.room.Dao

@Dao
interface GeoDao
