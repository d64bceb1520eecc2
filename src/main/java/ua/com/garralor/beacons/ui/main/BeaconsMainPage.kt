package ua.com.garralor.beacons.ui.main

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.common.client.mainpage.MainPage

/**
 * The offers module's page for the main screen; a disabled module has no page fragment.
 */
fun BeaconsMainPage(localize: Localize, enabled: Boolean): MainPage = MainPage(
    iconId = R.drawable.ic_small_offer_push,
    title = localize(R.string.offers_title),
    newFragment = if (enabled) ({ BeaconsMainPageFragment.new() }) else null,
)
