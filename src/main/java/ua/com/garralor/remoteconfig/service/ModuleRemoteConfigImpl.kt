/*
 * Reads one module's settings from remote config by turning each short setting name into a full
 * key that holds the module and the environment. Each getter builds the key and hands the lookup
 * to RemoteConfig unchanged.
 */
package ua.com.garralor.remoteconfig.service

import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import java.util.Locale

class ModuleRemoteConfigImpl(
    private val staging: Boolean,
    private val module: AppModuleKey,
    private val remoteConfig: RemoteConfig,
) : ModuleRemoteConfig {

    /**
     * With staging on, module key "chat" and key "limit", this builds
     * "CONFIGURABLE_TEST_CHAT_limit". Only the module key is uppercased, and Locale.ENGLISH keeps
     * that result the same on any device locale.
     */
    private fun makeConfigKey(key: String): String {
        val stagingPrefix = if (staging) "_TEST" else ""
        return buildString {
            append("CONFIGURABLE")
            append(stagingPrefix)
            append('_')
            append(module.key.uppercase(Locale.ENGLISH))
            append('_')
            append(key)
        }
    }

    override fun getBoolean(key: String): Boolean? = remoteConfig.getBoolean(makeConfigKey(key))
    override fun getLong(key: String): Long? = remoteConfig.getLong(makeConfigKey(key))
    override fun getString(key: String): String? = remoteConfig.getString(makeConfigKey(key))
}
