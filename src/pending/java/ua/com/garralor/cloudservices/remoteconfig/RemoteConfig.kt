package ua.com.garralor.cloudservices.remoteconfig

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import ua.com.garralor.cloudservices.ext.await

/**
 * Zero seconds, so any cached remote value counts as expired at once.
 */
private const val CACHE_EXPIRATION_TIME_SEC = 0L

/**
 * The app's remote configuration: a getter gives null for a key the service never sent.
 */
class RemoteConfig {
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun getString(key: String): String? = readValue(key)?.asString()

    fun getBoolean(key: String): Boolean? = readValue(key)?.let { runCatching { it.asBoolean() }.getOrNull() }

    fun getLong(key: String): Long? = readValue(key)?.let { runCatching { it.asLong() }.getOrNull() }

    /**
     * Fetches the newest values and makes them the ones the getters return; Ok(true) when the
     * values in use changed.
     */
    suspend fun fetchAndActivate(): Result<Boolean, Exception> =
        firebaseRemoteConfig.fetch(CACHE_EXPIRATION_TIME_SEC).await().andThen { firebaseRemoteConfig.activate().await() }

    private fun readValue(key: String): FirebaseRemoteConfigValue? =
        firebaseRemoteConfig.getValue(key).takeIf { it.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC }
}
