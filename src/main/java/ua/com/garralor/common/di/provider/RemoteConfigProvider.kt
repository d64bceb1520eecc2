package ua.com.garralor.common.di.provider

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.module.AppModuleKey

/**
 * Remote texts and the "app outdated" state (remoteconfig module).
 */
interface RemoteConfigProvider {
    val appOutdatedFlow: Flow<Boolean>

    /** The remote text of [key] in [module], or null when there is none. */
    fun getString(module: AppModuleKey, key: String): String?
}
