/*
 * Koin definition factory that builds the NotificationHelper for beacon notifications. It uses the
 * Android context held by Koin, a fixed channel id, and a localized channel name from the common
 * string resources.
 */
package ua.com.garralor.beacons.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.common.R
import ua.com.garralor.common.notification.NotificationHelper

internal object DiModuleInternalModuleClosure1x22 :
            (Scope, DefinitionParameters) -> NotificationHelper {
    override fun invoke(scope: Scope, params: DefinitionParameters): NotificationHelper {
        val context = scope.androidContext()

        return NotificationHelper(
            context = context,
            channelId = "BEACONS_CHANNEL",
            channelName = scope.androidContext().getString(R.string.beacons_loyalty_channel_name)
        )
    }
}
