/*
 * Pairs a store id with a routes hash and a validity flag.
 */
package ua.com.garralor.welvinix.repo

data class FreeBusRoutesInfo(
  val storeId: Int,
  val hash: String,
  val isValid: Boolean,
)
