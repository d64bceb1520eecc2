package ua.com.garralor.remoteconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import ua.tortevio.core.Language
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.remoteconfig.repo.ModuleRepo
import ua.com.garralor.remoteconfig.service.UpdateService

class RemoteConfigProviderImpl(
    private val moduleRepo: ModuleRepo,
    private val updateService: UpdateService,
): RemoteConfigProvider {
    /**
     * Exposes the update service's flow directly, so both share one source of truth.
     */
    override val appOutdatedFlow: Flow<Boolean> = updateService.appOutdatedFlow.filterNotNull()

    override fun getString(module: AppModuleKey, key: String): String? =
        moduleRepo.getLocalization(module, Language.current, key)
}
