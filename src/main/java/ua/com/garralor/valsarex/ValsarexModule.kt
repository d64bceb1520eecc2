/*
 * Registers this app module's DI setup and ties its background work to module and activity
 * lifecycle callbacks. On module start it starts notifications, schedules daily cache cleanup and
 * listens to auth events. A sign-in triggers a cart merge, and an explicit logout wipes user data
 * and makes the main shop the active one again. Each service is looked up from Koin when a
 * callback runs rather than held in a field. clearUserData and clearDodoData share the wipe steps,
 * with flags choosing what is kept.
 */
package ua.com.garralor.valsarex

import androidx.annotation.Keep
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import ua.com.garralor.common.di.provider.AuthEvent
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.valsarex.di.DiModule
import ua.com.garralor.valsarex.di.repo.getActiveDodoRepo
import ua.com.garralor.valsarex.repo.ModuleRepo
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.ClearCacheService
import ua.com.garralor.valsarex.service.UpdateService
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.service.notification.NotificationService

@Keep
object ValsarexModule : AppModule(key = AppModuleKey.VALSAREX), KoinComponent {

    /**
     * Returns the same single DiModule whatever the enabled value is.
     */
    override fun getDiModules(enabled: Boolean): List<Module> {
        return listOf(
            DiModule()
        )
    }

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnModuleStart {
            getKoin().get<NotificationService>().start()
            getKoin().get<ClearCacheService>().scheduleDailyCleanUp()

            // launchIn starts collecting in coroutineScope, and onEach handles the events one at a
            // time in the order they arrive.
            getKoin().get<AuthProvider>()
                .eventFlow
                .onEach { authEvent ->
                    when (authEvent) {
                        is AuthEvent.Authorized -> {
                            getKoin().get<CartService>().tryMergeCart()
                        }

                        is AuthEvent.Unauthorized -> {
                            // An Unauthorized event without logout leaves local data and the
                            // active shop as they are.
                            if (authEvent.logout) {
                                clearUserData()

                                getKoin().get<ShopRepo>().setMainAsActiveShop()
                            }
                        }
                    }
                }
                .launchIn(coroutineScope)
        }
        // Update checks run on each activity start, separately from the module-start work above.
        lifecycleOwner.doOnActivityStart {
            getKoin().get<UpdateService>().start()
        }
    }

    /**
     * With the defaults it clears the current city, the cart, the user data including the address,
     * and the active dodo repo if there is one.
     */
    private suspend fun clearUserData(dodo: Boolean = true, address: Boolean = true) {
        getKoin().get<CityRepo>().setCurrent(null)

        getKoin().get<CartService>().clear()

        getKoin().get<ModuleRepo>().clearUserData(clearAddress = address)

        // getActiveDodoRepo can return null, and in that case this step is skipped.
        if (dodo) getActiveDodoRepo()?.clear()
    }

    /**
     * Keeps the dodo data and the address, then also clears the store data.
     */
    suspend fun clearDodoData() {
        clearUserData(dodo = false, address = false)

        getKoin().get<ModuleRepo>().clearStoreData()
    }
}
