package ua.com.garralor.welvinix.repo

/**
 *  Data class that contains routes towards & backward store.
 */
data class BusRoutes(
  // route towards store
  val toStore: List<Route> = emptyList(),
  // route of bus backward store.
  val fromStore: List<Route> = emptyList(),
)
