package ua.com.garralor.main

import android.app.Application
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.main.ui.container.ContainerActivity

/**
 * Holds the selected main tab for the whole app and opens the main screen.
 */
internal class MainProviderImpl(private val app: Application) : MainProvider {

    override val tabFlow = MutableStateFlow<MainTab?>(null)

    override fun setTab(tab: MainTab) {
        tabFlow.value = tab
    }

    override fun getAppName(): String = app.applicationInfo.loadLabel(app.packageManager).toString()

    override fun makeIntent(tab: MainTab?, message: Message?): Intent =
        ContainerActivity.Intent(app, tab, message)
}
