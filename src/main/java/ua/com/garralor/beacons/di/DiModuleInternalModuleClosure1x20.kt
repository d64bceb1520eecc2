/*
 * Koin definition factory that creates an UpdateOffersScheduler backed by the WorkManager found in
 * the scope. It reads no definition parameters, so callers need not pass any.
 */
package ua.com.garralor.beacons.di

import androidx.work.WorkManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.service.update.UpdateOffersScheduler

internal object DiModuleInternalModuleClosure1x20 :
            (Scope, DefinitionParameters) -> UpdateOffersScheduler {
    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateOffersScheduler {
        return UpdateOffersScheduler(
            workManager = scope.get<WorkManager>(),
        )
    }
}
