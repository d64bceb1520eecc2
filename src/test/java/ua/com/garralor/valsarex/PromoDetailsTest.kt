package ua.com.garralor.valsarex

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsNav
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsViewModel
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.data.DateTimeRange
import ua.tortevio.core.ui.localize.Localize

/** A promotion's page: its dates, sharing its link, and leaving once the promotion is over. */
@RunWith(RobolectricTestRunner::class)
class PromoDetailsTest {
    private val localize = Localize(ApplicationProvider.getApplicationContext<android.content.Context>().resources)
    private val link = Link(Uri.parse("https://shop.example/promo/7"))

    @Before fun setUp() = BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))

    private fun promo(endMs: Long, deeplink: Link?) =
        Promo("7", "Spring", "https://img.example/7.png", "Two for one", DateTimeRange(endMs - 86_400_000L * 10, endMs), deeplink)

    @Test
    fun endedPromoIsSharedAndLeft() = runBlocking {
        val vm = PromoDetailsViewModel(promo(System.currentTimeMillis() - 1000, link), localize)
        val model = vm.modelFlow.value
        assertEquals("Spring", model.title)
        assertEquals(true, model.dateTimeRange?.startsWith("From "))
        // Nothing is left to count down: the page closes at once.
        assertEquals(PromoDetailsNav.Back, withTimeout(1000) { vm.navFlow.first() })
        model.onShareClick!!()
        assertEquals(PromoDetailsNav.ToShare("7", link), withTimeout(1000) { vm.navFlow.first() })
    }

    @Test
    fun runningPromoCountsDownWithoutSharing() {
        val vm = PromoDetailsViewModel(promo(System.currentTimeMillis() + 3_600_000, null), localize)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.modelFlow.value.onShareClick)
        val remain = vm.modelFlow.value.remainTimeSpan!!
        assertEquals(true, remain.inWholeMinutes in 58..60)
    }
}
