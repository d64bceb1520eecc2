/*
 * Joins two sources for the main module: the remote storage supplies the opening content as a
 * Result with ApiError on failure, and the local storage supplies the preferences store.
 */
package ua.com.garralor.main.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.main.repo.local.LocalStorage
import ua.com.garralor.main.repo.remote.RemoteStorage

class ModuleRepo(
    private val remoteStorage: RemoteStorage,
    private val localStorage: LocalStorage,
) {
    /**
     * A getter that returns the store instance built once inside the local storage.
     */
    val dataStore: DataStore<Preferences> get() = localStorage.dataStore

    suspend fun getOpenUp(): Result<OpenUp, ApiError> = remoteStorage.getOpenUp()
}
