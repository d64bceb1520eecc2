/*
 * Typed lookups of configuration values by key, each possibly returning null.
 */
package ua.com.garralor.common.sdk.datasource.local

interface ModuleRemoteConfig {

    fun getBoolean(key: String): Boolean?

    fun getString(key: String): String?

    fun getLong(key: String): Long?
}
