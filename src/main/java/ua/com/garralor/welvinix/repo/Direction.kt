package ua.com.garralor.welvinix.repo

/**
 * Direction of route relatively to the store
 * [TO_STORE] towards the store
 * [FROM_STORE] backward the store
 */
enum class Direction(
  val isToStore: Boolean,
  val comparator: Comparator<RoutePoint>,
) {
  /**
   * Ascending by position: a point at 2 sorts before one at 5. Subtraction assumes positions small
   * enough not to overflow.
   */
  TO_STORE(
    isToStore = true,
    comparator = { point1, point2 ->
      point1.position - point2.position
    }
  ),
  /**
   * Descending by position, the reverse of TO_STORE.
   */
  FROM_STORE(
    isToStore = false,
    comparator = { point1, point2 ->
      point2.position - point1.position
    }
  );

  val isFromStore get() = !isToStore
}
