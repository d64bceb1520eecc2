/*
 * Builds a Localize running on Dispatchers.IO for one app module. Resources and a
 * RemoteConfigProvider are taken from the Koin scope once, when the object is created, and are
 * reused for every lookup.
 */
package ua.com.garralor.common.sdk

import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.module.AppModuleKey

fun Localize(scope: Scope, module: AppModuleKey): Localize {
    return object : Localize(Dispatchers.IO) {
        private val resources = scope.androidContext().resources
        private val provider = scope.get<RemoteConfigProvider>()

        // Remote config value keyed by the resource entry name, falling back to the bundled string
        override fun getString(@StringRes resId: Int): String {
            // getResourceEntryName returns only the entry part of the name, so an id for
            // R.string.title gives "title"; an unknown id throws before the provider is asked.
            val key = resources.getResourceEntryName(resId)
            return provider.getString(module, key) ?: resources.getString(resId)
        }
    }
}
