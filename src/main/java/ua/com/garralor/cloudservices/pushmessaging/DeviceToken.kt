package ua.com.garralor.cloudservices.pushmessaging

/**
 * Unique service speciffic identifier supplied to notification service provider APIs.
 *
 * **see:** [PushMessaging.fetchDeviceToken].
 */
data class DeviceToken(
  /**
   * Opaque string value representing the token.
   */
  val value: String,
  /**
   * Notification service provider name.
   */
  val services: String,
)
