/*
 * Keeps state in process memory only: whether free bus routes are loading, and the selected route
 * id and direction. Each field is volatile, so a write on one thread is seen by later reads on
 * other threads, but none of it is saved across a restart.
 */
package ua.com.garralor.welvinix.repo.local

import ua.com.garralor.welvinix.repo.Direction

class InMemorySource {

    @Volatile
    private var freeBusesIsLoading: Boolean = false

    /**
     * Reads as 0 until setSelectedRouteId is called.
     */
    @Volatile
    private var routeId: Int = 0

    /**
     * Null until setRoutesDirection is first called.
     */
    @Volatile
    private var selectedDirection: Direction? = null

    fun getRoutesDirection(): Direction? {
        return selectedDirection
    }

    fun getSelectedRouteId(): Int {
        return routeId
    }

    fun isFreeBusRoutesLoading(): Boolean {
        return freeBusesIsLoading
    }

    fun setFreeBusRoutesIsLoading(loadingState: Boolean) {
        freeBusesIsLoading = loadingState
    }

    fun setRoutesDirection(direction: Direction) {
        selectedDirection = direction
    }

    fun setSelectedRouteId(routeId: Int) {
        this.routeId = routeId
    }
}
