// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): keeps
// the values last fetched and the values activated, and fetches from the URL in the system property
// firebase.remoteConfigUrl (the stand-in server sets it). Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    @Volatile private var fetched: Map<String, String>? = null
    @Volatile private var active: Map<String, String> = emptyMap()
    private var fetchedAt = 0L

    /** Downloads the values unless the last fetch is younger than the given interval. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.call(executor) {
        if (fetched != null && System.currentTimeMillis() - fetchedAt < minimumFetchIntervalInSeconds * 1000) return@call null
        val url = System.getProperty("firebase.remoteConfigUrl") ?: throw IOException("No remote config service set")
        val entries = JSONObject(URL(url).readText()).optJSONObject("entries") ?: JSONObject()
        fetched = entries.keys().asSequence().associateWith { entries.getString(it) }
        fetchedAt = System.currentTimeMillis()
        null
    }

    /** Makes the fetched values the ones in use; true when they differ from the previous ones. */
    fun activate(): Task<Boolean> = Tasks.call(executor) {
        val values = fetched ?: return@call false
        (values != active).also { active = values }
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = active[key]
        ?.let { Value(it, VALUE_SOURCE_REMOTE) } ?: Value("", VALUE_SOURCE_STATIC)

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString() = value
        override fun asLong() = value.trim().toLongOrNull() ?: throw IllegalArgumentException("[$value] is not a Long")
        override fun asBoolean() = when (value.trim().lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException("[$value] is not a Boolean")
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }
        private val instance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
