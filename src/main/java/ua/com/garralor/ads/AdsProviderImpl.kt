/*
 * Opens partner shopping links in Custom Tabs and logs an analytics event just before each launch.
 * The Zakaz link is localised by appending the current language value.
 */
package ua.com.garralor.ads

import android.content.Context

import ua.com.garralor.ads.analytics.AdsAnalytics
import ua.com.garralor.common.di.provider.AdsProvider
import ua.com.garralor.common.extension.viewLinkInCustomTabs
import ua.tortevio.core.Language

class AdsProviderImpl(
    private val analytics: AdsAnalytics,
    private val lang: Language
) : AdsProvider {

    override fun goToZakazUa(context: Context) {
        analytics.logEnterZakazUa()
        // The language value becomes the last path segment.
        context.viewLinkInCustomTabs("$ZAKAZ_UA_URL${lang.value}")
    }

    override fun goToGlovo(context: Context) {
        analytics.logEnterGlovo()
        context.viewLinkInCustomTabs(GLOVO_URL)
    }
}
