package ua.com.garralor.beacons.ui.offers.container

/**
 * Tab positions in the offers container tab layout.
 */
private const val ALL_OFFERS_TAB_INDEX = 0
private const val RECEIVED_OFFERS_TAB_INDEX = 1
private const val OFFERS_IN_CART_TAB_INDEX = 2
private const val NOTIFICATIONS_TAB_INDEX = 3
