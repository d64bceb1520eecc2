/*
 * Supplies the selfscan main-page fragment and the MainPage entry that opens it. The fragment logs
 * an analytics event on every resume, so returning to it from another screen logs again, and it
 * sends up-navigation to its nav controller.
 */
package ua.com.garralor.selfscan.ui

import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.common.client.mainpage.MainPageFragment
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.analytics.SelfscanAnalytics
import ua.com.garralor.selfscan.databinding.SelfscanMainBinding

internal class SelfscanMainFragment :
    MainPageFragment<SelfscanMainBinding>(SelfscanMainBinding::inflate) {

    private val analytics: SelfscanAnalytics by inject()

    override fun onResume() {
        super.onResume()
        analytics.logEnterSelfscan()
    }

    override fun navigateUp(): Boolean {
        return findNavController().navigateUp()
    }

    companion object {
        fun new() = SelfscanMainFragment()
    }
}

/**
 * Passes the fragment factory only when enabled, otherwise method is null; the title is resolved
 * through localize before the page is built.
 */
internal suspend fun SelfscanMainPage(localize: Localize, enabled: Boolean) = MainPage(
    imgId = ua.com.garralor.common.R.drawable.common_selfscan_main_page,
    title = localize(R.string.selfscan_service_title),
    method = if (enabled) SelfscanMainFragment::new else null,
    showTitle = true
)
