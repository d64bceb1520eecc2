package ua.com.garralor.remoteconfig.repo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.runBlocking
import ua.tortevio.core.Language
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.remoteconfig.repo.local.LocalStorage
import ua.com.garralor.remoteconfig.repo.remote.RemoteStorage

class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    private val authProvider: AuthProvider
) {

    /**
     * Stored texts by module id, language and key; read from the database on first use.
     */
    @Volatile
    private var localizations: Map<Triple<String, String, String>, String>? = null

    fun getLocalization(module: AppModuleKey, language: Language, key: String): String? {
        val texts = localizations ?: runBlocking { loadLocalizations() }
        return texts[Triple(module.key, language.value, key)]
    }

    private suspend fun loadLocalizations() = localStorage.getLocalizations()
        .associate { Triple(it.moduleId, it.language, it.key) to it.value }
        .also { localizations = it }

    /**
     * Fails without a remote call when credentials cannot be obtained.
     */
    suspend fun getMinVersionCode(): Result<Int, ApiError> {
        return authProvider.getCredentials().andThen {
            remoteStorage.getMinVersionCode(it)
        }
    }

    /**
     * Old modules are pruned before the sync so their stored hashes never reach the remote
     * request.
     */
    suspend fun updateLocalizations() {
        val modules = AppModuleKey.values().toList()
        // remove stored localizations of modules that are not among the current ones
        localStorage
            .getModulesHashes()
            .keys
            .filterNot { it in modules }
            .let {
                localStorage.deleteLocalizations(it)
            }

        // Current modules' stored hashes go to the remote side, which returns localizations to
        // write locally.
        localStorage
            .getModulesHashes(modules)
            .let {
                remoteStorage.getModuleLocalizations(it)
            }
            .onSuccess {
                // An empty result leaves stored localizations untouched; failures are ignored and
                // not rethrown.
                if (it.isNotEmpty()) {
                    localStorage.setModuleLocalizations(it)
                    loadLocalizations()
                }
            }
    }
}
