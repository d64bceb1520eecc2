package ua.com.garralor.cloudservices.appmarket

import ua.com.garralor.cloudservices.R

/**
 * Text of the button that leads to the app's store page.
 */
val APP_MARKET_BUTTON_TEXT_ID = R.string.cs_google_market_button

/**
 * The store page of the app with the given application id.
 */
fun makeAppMarketUrl(appId: String): String = "https://play.google.com/store/apps/details?id=$appId"
