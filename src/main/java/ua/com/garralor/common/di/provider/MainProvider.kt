/*
 * Exposes the current main tab as a StateFlow, lets callers change it, and builds intents with an
 * optional tab and message.
 */
package ua.com.garralor.common.di.provider

import android.content.Intent
import kotlinx.coroutines.flow.StateFlow
import ua.com.garralor.common.sdk.Message

interface MainProvider {
    val tabFlow: StateFlow<MainTab?>
    fun setTab(tab: MainTab)
    fun getAppName(): String
    fun makeIntent(tab: MainTab? = null, message: Message? = null): Intent
}
