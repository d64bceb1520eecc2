/*
 * Wires the loyalty feature into the app: supplies its Koin definitions and, through lifecycle
 * callbacks, starts its services and clears its stored data once unauthorized.
 */
package ua.com.garralor.loyalty

import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.module.Module
import ua.com.garralor.common.di.APP_LIFECYCLE_OWNER
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.loyalty.di.DiModule
import ua.com.garralor.loyalty.manager.coupon.CouponsUpdatePushService
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.service.LoyaltyService
import ua.com.garralor.loyalty.service.ShowLoyaltyCardService

object LoyaltyModule : AppModule(AppModuleKey.LOYALTY), KoinComponent {

  /**
   * The enabled flag is handed straight to DiModule, which decides what it means.
   */
  override fun getDiModules(enabled: Boolean): List<Module> {
    return listOf(DiModule(enabled))
  }

  override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
    lifecycleOwner.run {
      doOnModuleStart {
        // Services are fetched from Koin only when the callback runs, so DiModule must already be
        // loaded by then.
        val owner = get<LifecycleOwner>(APP_LIFECYCLE_OWNER)
        get<ShowLoyaltyCardService>().launchIn(owner.lifecycle)
        get<CouponsUpdatePushService>().start()
      }
      doOnActivityStart {
        get<LoyaltyService>().start()
      }
      doOnUnauthorized {
        get<ModuleRepo>().clearData()
      }
    }
  }

}
