package ua.com.garralor.remoteconfig.service

import com.github.michaelbull.result.isOk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.module.ModuleConfigProvider
import ua.com.garralor.common.module.RemoteKey

class ModuleConfigProviderImpl(
    private val remoteConfig: RemoteConfig,
    private val defaultEnabledRemoteKeys: Map<RemoteKey, Boolean>,
) : ModuleConfigProvider {

    private var fetchJob: Job? = null
    private val coroutineScope: CoroutineScope = MainScope()

    /**
     * Values are read once at construction and never reassigned, so a later fetch only changes the
     * up-to-date flag, not what isEnabled returns.
     */
    private var enabledRemoteKeys: Map<RemoteKey, Boolean> = getEnabledRemoteKeys(remoteConfig)
    private var upToDate = true

    init {
        fetch()
    }

    private fun getEnabledRemoteKeys(remoteConfig: RemoteConfig): Map<RemoteKey, Boolean> {
        // A missing string, malformed JSON or any thrown error falls back to the defaults map as a
        // whole.
        return runCatching {
            remoteConfig.getString("modules_enabled")?.let { configString ->
                val json = JSONObject(configString)
                // Only keys present in the defaults are kept, so a key absent from defaults is
                // never enabled by remote JSON alone.
                defaultEnabledRemoteKeys.mapValues { (key, defaultValue) ->
                    json.optBoolean(key.key, defaultValue)
                }
            }
        }
            .getOrNull()
            ?: defaultEnabledRemoteKeys
    }

    override fun fetch() {
        // A second call while a fetch is running is dropped rather than queued.
        if (fetchJob?.isActive == true) {
            return
        }
        fetchJob = coroutineScope.launch {
            val result = remoteConfig.fetchAndActivate()
            //update upToDate flag only when fetching succeeded
            if (result.isOk) {
                // False means the activated remote values differ from the ones in use, so a
                // restart is needed to apply them.
                setUpToDate(enabledRemoteKeys == getEnabledRemoteKeys(remoteConfig))
            }
        }
    }

    override fun isEnabled(key: RemoteKey): Boolean {
        // Non-configurable keys are always enabled; configurable ones need an explicit true, so an
        // unknown key reads as disabled.
        return !key.configurable || enabledRemoteKeys[key] == true
    }

    override fun isUpToDate(): Boolean {
        return upToDate
    }

    fun setUpToDate(value: Boolean) {
        upToDate = value
    }


}
