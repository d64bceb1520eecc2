package ua.com.garralor.remoteconfig

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.RemoteConfigEndpoints
import standin.server.StandInServer
import ua.tortevio.core.Language
import ua.tortevio.core.data.Credentials
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.remoteconfig.repo.ModuleRepo
import ua.com.garralor.remoteconfig.repo.local.LocalStorage
import ua.com.garralor.remoteconfig.repo.local.db.DbStorage
import ua.com.garralor.remoteconfig.repo.local.db.ModuleDatabase
import ua.com.garralor.remoteconfig.repo.remote.RemoteStorage
import ua.com.garralor.remoteconfig.service.RemoteConfigUpdateTracker
import ua.com.garralor.remoteconfig.service.UpdateService

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val key = "main_in_app_update_install"

    // the auth module's client credentials, as the server hands them out
    private val authProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProvider::class.java)) { _, method, _ ->
        check(method.name == "getCredentials") { method.name }
        StandInServer.sessions.client("test-session").let { (id, secret) -> Ok(Credentials(id, secret)) }
    } as AuthProvider

    @Before fun setUp() { StandInServer.start() }

    @After fun tearDown() = StandInServer.stop()

    private fun repo(db: ModuleDatabase) = ModuleRepo(
        LocalStorage(DbStorage(db)),
        RemoteStorage(Retrofiter(apiResultResolver = ApiResultResolver(Analytics(app), ConnectivityImpl(app), app.resources), language = Language.Uk, baseUrl = "https://mobileapi.example/mobileapi/")),
        authProvider,
    )

    private fun database() = Room.databaseBuilder(app, ModuleDatabase::class.java, "remoteconfig.db").build()

    // collaborators the job never reaches (no config or feedback screen is opened)
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unexpected ${method.name}") } as T

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test fun downloadedTextsReplaceBundledOnesAndSurviveRestart() {
        val db = database()
        val repo = repo(db)
        val updateService = UpdateService(41405, repo)
        val provider = RemoteConfigProviderImpl(repo, updateService)
        assertNull(provider.getString(AppModuleKey.MAIN, key))

        updateService.start()
        waitUntil { provider.getString(AppModuleKey.MAIN, key) != null }
        assertEquals("Встановити", provider.getString(AppModuleKey.MAIN, key))

        db.close()
        StandInServer.stop()
        val restarted = repo(database())
        assertEquals("Встановити", RemoteConfigProviderImpl(restarted, UpdateService(41405, restarted)).getString(AppModuleKey.MAIN, key))
    }

    @Test fun forceUpdateDialogShowsOnlyWhenServerMinimumIsAboveTheApp() {
        val repo = repo(database())
        val current = UpdateService(60000, repo)
        current.start()
        waitUntil { current.appOutdatedFlow.value != null }
        assertFalse(current.appOutdatedFlow.value!!)

        val outdated = UpdateService(41405, repo)
        val tracker = RemoteConfigUpdateTracker("ua.tortevio.auchanproject", app, unused(), unused(), unused(), RemoteConfigProviderImpl(repo, outdated))
        tracker.start()
        outdated.start()
        waitUntil { outdated.appOutdatedFlow.value != null }
        assertTrue(outdated.appOutdatedFlow.value!!)
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("60000", StandInServer.module<RemoteConfigEndpoints>().minVersion["android"])
    }
}
