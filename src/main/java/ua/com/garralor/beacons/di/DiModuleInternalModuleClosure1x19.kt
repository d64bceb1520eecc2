/*
 * Koin definition factory that builds an OfferActionsHandler: the analytics object comes from the
 * parameters passed when the handler is resolved, while localization, the module repository and
 * the planner and products providers come from the scope. Arguments are passed by position, so
 * their order must match the handler's constructor.
 */
package ua.com.garralor.beacons.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.analytics.BeaconsAnalytics
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.offers.OfferActionsHandler
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

internal object DiModuleInternalModuleClosure1x19 :
            (Scope, DefinitionParameters) -> OfferActionsHandler {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferActionsHandler {
        // The caller must supply a BeaconsAnalytics as the first definition parameter.
        val analytics: BeaconsAnalytics = params.component1()
        val localize = scope.get<Localize>(qualifier = LOCALIZE)
        val moduleRepo = scope.get<ModuleRepo>()
        val plannerProvider = scope.get<PlannerProvider>()
        val productsProvider = scope.get<ProductsProvider>()

        return OfferActionsHandler(
            localize,
            moduleRepo,
            plannerProvider,
            productsProvider,
            analytics
        )
    }
}
