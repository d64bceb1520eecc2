/*
 * Groups the ads module's database and key-value stores in one holder.
 */
package ua.com.garralor.ads.repo.local

import ua.com.garralor.ads.repo.local.db.DbStorage

class LocalStorage(
    private val db: DbStorage,
    private val keyValueStorage: KeyValueStorage,
)
