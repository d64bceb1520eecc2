package ua.com.garralor.common.module

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ua.com.garralor.common.di.APP_LIFECYCLE_OWNER
import ua.com.garralor.common.di.provider.AuthEvent
import ua.com.garralor.common.di.provider.AuthProvider

/**
 * Runs the callbacks that the enabled modules register in [AppModule.prepare], each kind in the
 * order of the module list. A module without a key is always enabled.
 */
class ModuleLifecycleOwnerImpl(
    private val appModules: List<AppModule>,
    private val configProvider: ModuleConfigProvider,
) : ModuleLifecycleOwner, KoinComponent {

    private val moduleStart = mutableListOf<() -> Unit>()
    private val activityStart = mutableListOf<() -> Unit>()
    private val userStart = mutableListOf<() -> Unit>()
    private val userDataClear = mutableListOf<() -> Unit>()
    private val languageSensitiveDataClear = mutableListOf<() -> Unit>()
    private val authorized = mutableListOf<() -> Unit>()
    private val unauthorized = mutableListOf<() -> Unit>()

    override fun doOnModuleStart(block: () -> Unit) { moduleStart += block }
    override fun doOnActivityStart(block: () -> Unit) { activityStart += block }
    override fun doOnUserStart(block: () -> Unit) { userStart += block }
    override fun doOnUserDataClear(block: () -> Unit) { userDataClear += block }
    override fun doOnClearLanguageSensitiveData(block: () -> Unit) { languageSensitiveDataClear += block }
    override fun doOnAuthorized(block: () -> Unit) { authorized += block }
    override fun doOnUnauthorized(block: () -> Unit) { unauthorized += block }

    /**
     * Prepares the enabled modules, runs their module start (and user start for a signed-in user),
     * then follows the app's foreground and the auth events. An unauthorized event that asks for a
     * redirect opens sign-in over [topActivity].
     */
    fun start(topActivity: () -> Activity?, authProvider: AuthProvider) {
        appModules
            .filter { module -> module.key?.let { configProvider.isEnabled(it) } ?: true }
            .forEach { it.prepare(this) }
        moduleStart.runAll()
        if (authProvider.isAuthorized()) userStart.runAll()

        get<LifecycleOwner>(APP_LIFECYCLE_OWNER).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            // the app lifecycle owner is RESUMED while any activity is started
            if (event == Lifecycle.Event.ON_RESUME) activityStart.runAll()
        })
        authProvider.eventFlow
            .onEach { event ->
                when (event) {
                    is AuthEvent.Authorized -> {
                        authorized.runAll()
                        userStart.runAll()
                    }
                    is AuthEvent.Unauthorized -> {
                        unauthorized.runAll()
                        if (event.logout) userDataClear.runAll()
                        if (event.redirect) topActivity()?.let { authProvider.start(it, null) }
                    }
                }
            }
            .launchIn(MainScope())
    }

    fun clearLanguageSensitiveData() {
        languageSensitiveDataClear.runAll()
    }

    private fun List<() -> Unit>.runAll() = toList().forEach { it() }
}
