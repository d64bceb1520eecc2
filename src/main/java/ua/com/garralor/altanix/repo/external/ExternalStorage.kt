/*
 * Reads the dialog kind from module remote config and forwards app instance id lookups to the auth
 * provider.
 */
package ua.com.garralor.altanix.repo.external

import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import java.util.UUID

private const val KEY_DIALOG_TYPE = "DIALOG_TYPE"

class ExternalStorage(
    private val moduleRemoteConfig: ModuleRemoteConfig,
    private val authProvider: AuthProvider,
) {
    /**
     * Null when the config key is absent or holds an id no DialogType matches.
     */
    val dialogType: DialogType?
        get() = moduleRemoteConfig.getLong(KEY_DIALOG_TYPE)?.let { DialogType.getOrNull(it) }

    suspend fun getAppInstanceId(): UUID = authProvider.getAppInstanceId()
}
