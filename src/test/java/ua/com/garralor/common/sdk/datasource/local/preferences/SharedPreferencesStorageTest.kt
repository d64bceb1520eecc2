package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesStorageTest {
    private val storage = object : SharedPreferencesStorage() {
        override val preferences: SharedPreferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("test", Context.MODE_PRIVATE)
    }

    @Test
    fun valuesFlowsAndClearedKeys() = runBlocking {
        storage.setValue("city", "Kyiv")
        storage.setValue("push", true, commit = true)
        assertEquals("Kyiv", storage.getFlow("city") { storage.getStringValue("city") }.first())
        assertEquals(true, storage.getBooleanValue("push", false))

        storage.clearKeys("city")
        assertNull(storage.getStringValue("city"))
        assertEquals("none", storage.getStringValue("city", "none"))
    }
}
