package ua.com.garralor.valsarex.repo.common.local

import ua.com.garralor.cloudservices.crashreporting.CrashReporting
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.common.local.db.DbStorage

/**
 * Локальное хранилище общих сущностей.
 *
 * @property crashReporting репорт краха
 * @property dbStorage локальное хранилище бд (room).
 */
class CommonLocalStorage(
    private val dbStorage: DbStorage,
    private val crashReporting: CrashReporting,
) {
    /**
     * Очистка кэшированных данных.
     */
    suspend fun clearCachedData() {
        // Failures while clearing the cache are only logged, so callers never see an exception
        // from this method.
        try {
            dbStorage.clearCachedData()
        } catch (e: Throwable) {
            crashReporting.log(e)
        }
    }

    /**
     * Очистка данных по магазину
     */
    suspend fun clearStoreData() {
        // Unlike clearCachedData, errors here are not caught and propagate to the caller.
        dbStorage.clearStoreData()
    }

    /**
     * Очистка данных по пользователю
     */
    suspend fun clearUserData(address: Boolean) {
        // The address flag is passed through unchanged; DbStorage decides what it controls.
        dbStorage.clearUserData(address)
    }

    /**
     * Сигнал о том, что нужно прокрутить к началу экран Home
     */
    val scrollToHomeTopFlow: ChannelFlow<Unit> = NavFlow()
}
