/*
 * Registers the auth DI module with the app-module framework and, when the module starts,
 * initializes ModuleRepo before starting DeviceTokenService. The setup extension adds an
 * interceptor that attaches ModuleRepo's auth header to an OkHttpClient builder. It also sets
 * RefreshTokenAuthenticator, which OkHttp consults on 401 responses. Both lookups go through koin,
 * so the DI modules must be loaded first.
 */
package ua.com.garralor.auth

import okhttp3.OkHttpClient

import org.koin.core.module.Module

import ua.com.garralor.auth.di.DiModule
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.remote.interceptors.RefreshTokenAuthenticator
import ua.com.garralor.auth.service.DeviceTokenService
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner

object AuthModule : AppModule(AppModuleKey.AUTH) {

    override fun getDiModules(enabled: Boolean): List<Module> = listOf(DiModule())

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnModuleStart { onModuleStart() }
    }

    private fun onModuleStart() {
        koin.get<ModuleRepo>().initialize()
        koin.get<DeviceTokenService>().start()
    }

    fun OkHttpClient.Builder.setup() = apply {
        // Lazy lookup defers resolving the repo until the first request instead of when the client
        // is built.
        val repo = lazy { koin.get<ModuleRepo>() }
        // Adds the auth header unless the request already carries one.
        addInterceptor {
            with(it.request()) {
                val header = repo.value.getAuthHeader()
                // A null or empty header lets the original request proceed unchanged.
                val request = if (header.isNullOrEmpty()) {
                    null
                } else if (header("Authorization") == null) {
                    newBuilder()
                        .addHeader("Authorization", header)
                        .build()
                } else null
                it.proceed(request ?: this)
            }
        }
        authenticator(koin.get<RefreshTokenAuthenticator>())
    }
}
