/*
 * Pairs a routes hash with the bus routes to and from the store.
 */
package ua.com.garralor.welvinix.repo

data class FreeBusesRoutes(
  val hash: String,
  val routes: BusRoutes,
)
