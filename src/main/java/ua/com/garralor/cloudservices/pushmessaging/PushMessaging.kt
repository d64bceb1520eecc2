package ua.com.garralor.cloudservices.pushmessaging

import kotlinx.coroutines.flow.Flow

/**
 * Implementations receive provider callbacks through onNewDeviceToken and onMessageReceived and
 * republish them as flows.
 */
interface PushMessaging {
  /**
   * [Flow] of received [PushMessage]s.
   */
  val messageFlow: Flow<PushMessage>

  /**
   * Device token stream.
   *
   * @see [fetchDeviceToken] for details about [DeviceToken] emission logic.
   */
  val deviceTokenFlow: Flow<DeviceToken>

  /**
   * Fetch unique speciffic identifier with notification service provider.
   *
   * If token is available and up to date [deviceTokenFlow] will immediately emit value.
   * Otherwise token will be updated. The result will be emitted by [deviceTokenFlow] after token is available.
   */
  fun fetchDeviceToken()

  /**
   * Get [Flow] of internal [PushMessage]s for [channel].
   */
  fun getMessageFlow(channel: String): Flow<PushMessage>

  /**
   * Subscribe for speciffic channel of push messages.
   */
  fun subscribe(channel: String)

  /**
   * Unsubscribe from speciffic channel of push messages.
   */
  fun unsubscribe(channel: String)

  /**
   * Handle device token update event.
   */
  fun onNewDeviceToken(token: DeviceToken)

  /**
   * Process incoming push message.
   */
  fun onMessageReceived(message: PushMessage)
}
