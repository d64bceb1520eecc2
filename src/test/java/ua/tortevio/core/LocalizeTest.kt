package ua.tortevio.core

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.tortevio.core.ui.R
import ua.tortevio.core.ui.localize.Localize

@RunWith(RobolectricTestRunner::class)
class LocalizeTest {

	private val resources = ApplicationProvider.getApplicationContext<Context>().resources

	@Test
	fun bundledTextIsTheFallback() {
		assertEquals(resources.getString(R.string.cu_error_retry), Localize(resources)(R.string.cu_error_retry))
	}

	@Test
	fun overriddenTextIsFormattedWithArgs() {
		val remote = object : Localize() {
			override fun getString(resId: Int) = if (resId == R.string.cu_error_retry) "Again in %d s" else super.getString(resId)
		}
		assertEquals("Again in 5 s", remote(R.string.cu_error_retry, 5))
		assertEquals("Again in %d s", remote.text(R.string.cu_error_retry))
	}

	@Test(expected = IllegalStateException::class)
	fun withoutResourcesOrOverrideThereIsNoText() {
		Localize()(R.string.cu_error_retry)
	}
}
