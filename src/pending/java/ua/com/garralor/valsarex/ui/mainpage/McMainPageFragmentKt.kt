/*
 * Builds the module's main-page entry and sets up its navigation graph. McMainPage supplies the
 * icon, a localized title and a fragment factory, while the NavController extension inflates the
 * main graph and overrides its start destination before installing it.
 */
@file:JvmName("McMainPageFragmentKt")

package ua.com.garralor.valsarex.ui.mainpage

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.valsarex.R

/**
 * The fragment factory is set only when enabled is true; otherwise the page gets a null fragment
 * and keeps just its icon and title. Being suspend, this must be called from a coroutine.
 */
internal suspend fun McMainPage(
        localize: Localize,
        enabled: Boolean
) = MainPage(
        icon = R.drawable.ic_valsarex_module,
        title = localize(R.string.valsarex_main_title),
        fragment = if (enabled) McMainPageFragment::new else null
)

// Inflates the main navigation graph and sets it with the given start destination
fun NavController.setMainStartDestination(@IdRes dstId: Int) = setGraph(
        graph = navInflater.inflate(R.navigation.mc_main_page).also { it.setStartDestination(dstId) },
        startDestinationArgs = null as Bundle?
)
