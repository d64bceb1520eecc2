/*
 * Hooks the store module into the app lifecycle. On activity start it launches the update service,
 * and when language-sensitive data is cleared it drops the repo's cached categories. Both objects
 * are fetched from Koin each time.
 */
package ua.com.garralor.stores

import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.stores.di.DiModule
import ua.com.garralor.stores.repo.ModuleRepo
import ua.com.garralor.stores.service.UpdateService

object StoreModule : AppModule(AppModuleKey.STORE) {

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnActivityStart {
            startUpdateService()
        }
        lifecycleOwner.doOnClearLanguageSensitiveData {
            clearCategoriesCache()
        }
    }

    /**
     * Returns the same single DI module whatever the value of enabled.
     */
    override fun getDiModules(enabled: Boolean) = listOf(DiModule())

    private fun clearCategoriesCache() {
        getKoin().get<ModuleRepo>().clearCategories()
    }
    private fun startUpdateService() {
        getKoin().get<UpdateService>().start()
    }


}
