package ua.com.garralor.common.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ua.com.garralor.common.di.APP_LIFECYCLE_OWNER
import ua.com.garralor.common.di.provider.AuthEvent
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.tortevio.core.data.Credentials
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ModuleLifecycleOwnerImplTest {

    private val calls = mutableListOf<String>()
    private val events = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 8)
    private var authorized = false
    private val appLifecycle = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private fun module(name: String, key: AppModuleKey?) = object : AppModule(key) {
        override fun getDiModules(enabled: Boolean): List<Module> = emptyList()
        override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
            lifecycleOwner.doOnModuleStart { calls += "$name:start" }
            lifecycleOwner.doOnActivityStart { calls += "$name:activity" }
            lifecycleOwner.doOnUserStart { calls += "$name:user" }
            lifecycleOwner.doOnAuthorized { calls += "$name:authorized" }
            lifecycleOwner.doOnUnauthorized { calls += "$name:unauthorized" }
            lifecycleOwner.doOnUserDataClear { calls += "$name:clear" }
            lifecycleOwner.doOnClearLanguageSensitiveData { calls += "$name:language" }
        }
    }

    private val config = object : ModuleConfigProvider {
        override fun isEnabled(key: RemoteKey) = key != AppModuleKey.LOYALTY
        override fun fetch() {}
        override fun isUpToDate() = true
    }

    private fun start(): ModuleLifecycleOwnerImpl {
        startKoin { modules(module { single<LifecycleOwner>(APP_LIFECYCLE_OWNER) { appLifecycle } }) }
        return ModuleLifecycleOwnerImpl(
            listOf(module("config", null), module("loyalty", AppModuleKey.LOYALTY), module("planer", AppModuleKey.PLANER)),
            config,
        ).apply { start({ null }, auth) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun enabledModulesRunInOrderAndDisabledOnesNever() {
        authorized = true
        val owner = start()
        appLifecycle.registry.currentState = Lifecycle.State.RESUMED
        owner.clearLanguageSensitiveData()

        assertEquals(
            listOf(
                "config:start", "planer:start", "config:user", "planer:user",
                "config:activity", "planer:activity", "config:language", "planer:language",
            ),
            calls,
        )
    }

    @Test
    fun authEventsReachTheModules() {
        start()
        ShadowLooper.idleMainLooper()
        calls.clear()
        events.tryEmit(AuthEvent.Authorized)
        events.tryEmit(AuthEvent.Unauthorized(redirect = false, logout = false))
        events.tryEmit(AuthEvent.Unauthorized(redirect = false, logout = true))
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf(
                "config:authorized", "planer:authorized", "config:user", "planer:user",
                "config:unauthorized", "planer:unauthorized",
                "config:unauthorized", "planer:unauthorized", "config:clear", "planer:clear",
            ),
            calls,
        )
    }

    private val auth = object : AuthProvider {
        override val eventFlow = events
        override val authorizedFlow = MutableStateFlow(false)
        override fun isAuthorized() = authorized
        override fun getUserAgreementFragment(): Fragment = TODO()
        override suspend fun getAppInstanceId(): UUID = TODO()
        override suspend fun getCredentials(): Result<Credentials, ApiError> = TODO()
        override suspend fun confirmEmailRequest(): Result<Unit, ApiError> = TODO()
        override suspend fun isRequiredPasswordChange(): Result<Boolean, ApiError> = TODO()
        override fun start(activity: Activity, forward: Intent?) {}
        override fun navToPasswordChange(ctx: Context) {}
        override fun restart(activity: Activity) {}
        override fun navToOnAuthorized(activity: Activity, forward: Intent) {}
        override fun getPasswordChangeFragment(): Fragment = TODO()
        override fun getLogoutFragment(): Fragment = TODO()
        override fun makeIntent(): Intent = TODO()
        override fun doOnAuthorized(activity: Activity, block: () -> Unit) {}
        override suspend fun logout(redirect: Boolean): Result<Unit, ApiError> = TODO()
    }
}
