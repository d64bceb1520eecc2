/*
 * Implements ModuleRemoteConfig as a singleton that answers every key lookup with null, so callers
 * see no configured value.
 */
package ua.com.garralor.common.sdk.datasource.local

object ModuleRemoteConfigStub : ModuleRemoteConfig {

    override fun getBoolean(key: String): Boolean? {
        return null
    }

    override fun getLong(key: String): Long? {
        return null
    }

    fun getDouble(key: String): Double? {
        return null
    }

    override fun getString(key: String): String? {
        return null
    }
}
