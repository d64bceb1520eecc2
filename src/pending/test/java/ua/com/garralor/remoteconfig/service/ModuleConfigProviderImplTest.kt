package ua.com.garralor.remoteconfig.service

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.RemoteConfigEndpoints
import standin.server.StandInServer
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.module.AppModuleKey

@RunWith(RobolectricTestRunner::class)
class ModuleConfigProviderImplTest {
    private val defaults = mapOf(AppModuleKey.SURVEY to true, AppModuleKey.FREE_BUSES to false)

    @Before fun setUp() { StandInServer.start() }

    @After fun tearDown() = StandInServer.stop()

    @Test fun modulesEnabledFromServerApplyAfterRestart() {
        StandInServer.module<RemoteConfigEndpoints>().config["modules_enabled"] = """{"survey": false, "free_buses": true}"""
        val provider = ModuleConfigProviderImpl(RemoteConfig(), defaults)
        assertTrue(provider.isEnabled(AppModuleKey.SURVEY))
        assertFalse(provider.isEnabled(AppModuleKey.FREE_BUSES))
        assertTrue(provider.isEnabled(AppModuleKey.MAIN))

        val end = System.currentTimeMillis() + 5000
        while (provider.isUpToDate() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(provider.isUpToDate())

        val restarted = ModuleConfigProviderImpl(RemoteConfig(), defaults)
        assertFalse(restarted.isEnabled(AppModuleKey.SURVEY))
        assertTrue(restarted.isEnabled(AppModuleKey.FREE_BUSES))
        assertTrue(restarted.isEnabled(AppModuleKey.MAIN))
    }
}
