package ua.com.garralor.cloudservices.pushmessaging

/**
 * Lets components expose one shared PushMessaging, so a messaging service can reach it without its
 * own wiring.
 */
interface PushMessagingHolder {
  fun getPushMessaging(): PushMessaging
}
