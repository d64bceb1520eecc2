package ua.com.garralor.stores

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.stores.repo.ModuleRepo
import ua.com.garralor.stores.ui.locator.filters.ui.FiltersViewModel
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.ui.localize.Localize

/** The filters screen's selection rules: a tap toggles an option, an emptied group goes, refresh restores the applied ids. */
@RunWith(RobolectricTestRunner::class)
class FilterSelectionTest {
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ModuleRepo::class.java)) { _, method, _ ->
        if (method.name == "getCities") emptyList<Any>() else null
    } as ModuleRepo

    @Before fun setUp() = BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))

    @Test
    fun tapTogglesAndEmptiedGroupIsDropped() = runBlocking {
        val vm = FiltersViewModel(mapOf("city" to listOf(1)), Localize(ApplicationProvider.getApplicationContext<android.content.Context>().resources), repo)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.uiFlow.first().areFiltersModified)

        vm.onFilterOptionClick("city", 2)
        assertEquals(mapOf("city" to listOf(1, 2)), vm.selectedFilterIds)
        assertTrue(vm.uiFlow.first().areFiltersModified)

        vm.onFilterOptionClick("city", 1)
        vm.onFilterOptionClick("city", 2)
        assertEquals(emptyMap<String, List<Int>>(), vm.selectedFilterIds)

        vm.onRefresh()
        assertEquals(mapOf("city" to listOf(1)), vm.selectedFilterIds)
        assertFalse(vm.uiFlow.first().areFiltersModified)
    }
}
