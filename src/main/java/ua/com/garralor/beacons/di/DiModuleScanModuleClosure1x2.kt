/*
 * Assembles InfoPushService from four dependencies: the Koin Android context, push messaging, the
 * main provider and a qualified notification helper. Each is resolved into a local value first,
 * then handed to the constructor.
 */
package ua.com.garralor.beacons.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.service.notification.InfoPushService
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.notification.NotificationHelper

internal object DiModuleScanModuleClosure1x2 : Function2<Scope, DefinitionParameters, InfoPushService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InfoPushService {
        val context = scope.androidContext()
        val messaging = scope.get<PushMessaging>()
        val provider = scope.get<MainProvider>()
        // BEACONS_NOTIFICATIONS has no import, so it comes from this package. It picks the
        // NotificationHelper registered under that qualifier.
        val helper = scope.get<NotificationHelper>(qualifier = BEACONS_NOTIFICATIONS)
        // The constructor arguments are positional and their order differs from the resolution
        // order: the helper goes third and the provider last.
        return InfoPushService(
            context,
            messaging,
            helper,
            provider,
        )
    }
}
