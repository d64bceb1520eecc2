/*
 * Lists the states the free-buses module can be in, used as the navigator's state type.
 */
package ua.com.garralor.welvinix.ui

enum class FreeBusesModuleState : State {
    STOP,
    ONBOARDING,
    UNAUTHORIZED,
    PROCEED_TO_AUTHORIZATION,
    STORE_NOT_CHOSEN,
    STORE_WITHOUT_FREE_BUSES,
    CONTENT_IS_LOADING,
    FAILED_TO_LOAD_CONTENT,
    ROUTES_IN_LIST,
    ROUTES_ON_MAP,
    ROUTE_DETAILS,
    ROUTE_ON_MAP,
}
