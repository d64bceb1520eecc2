/*
 * Abstract Room database type; it declares no DAO accessors itself.
 */
package ua.com.garralor.loyalty.repo.local.db

import androidx.room.RoomDatabase

abstract class Db : RoomDatabase()
