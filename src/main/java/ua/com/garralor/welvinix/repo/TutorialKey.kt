/*
 * Holds the tutorial keys for the routes list and the route details screens.
 */
package ua.com.garralor.welvinix.repo

import ua.com.garralor.common.tutorial.tutorialKey

internal object TutorialKey {

    val Routes = tutorialKey("key_routes_list_tutorial")

    val RouteDetails = tutorialKey("key_route_details_tutorial")
}
