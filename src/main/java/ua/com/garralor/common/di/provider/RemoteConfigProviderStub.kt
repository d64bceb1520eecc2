/*
 * Inert remote config whose outdated flag holds only false. Every string lookup returns null,
 * whatever module or key is passed.
 */
package ua.com.garralor.common.di.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.module.AppModuleKey

// Тут фейковая реализация нашего RemoteConfig домена
object RemoteConfigProviderStub : RemoteConfigProvider {
	override val appOutdatedFlow: Flow<Boolean> = MutableStateFlow(false)

	override fun getString(
		module: AppModuleKey,
		key: String,
	): String? = null
}
