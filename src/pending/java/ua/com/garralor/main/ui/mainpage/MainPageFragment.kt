package ua.com.garralor.main.ui.mainpage

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.main.R

/**
 * The page factory is passed only when enabled; otherwise takeIf yields null and no fragment
 * constructor is supplied.
 */
suspend fun MainPage(localize: Localize, enabled: Boolean): MainPage =
    MainPage(
        ua.com.garralor.common.R.drawable.ic_app_logo,
        localize(
            R.string.bottom_action_first_title
        ),
        MainPageFragment.Companion::new.takeIf { enabled }
    )
