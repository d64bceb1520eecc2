/*
 * Holds one received push message: an optional channel and its string data pairs.
 */
package ua.com.garralor.cloudservices.pushmessaging

data class PushMessage(
  val channel: String?,
  val data: Map<String, String>,
)
