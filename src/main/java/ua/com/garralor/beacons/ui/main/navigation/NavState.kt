/*
 * The three screens the main navigation flow can be in.
 */
package ua.com.garralor.beacons.ui.main.navigation

enum class NavState {
    ONBOARDING, LOGIN_ATTEMPT, OFFERS
}
