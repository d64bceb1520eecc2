/*
 * Builds a DeviceToken whose service name is fixed to google.
 */
@file:JvmName("InnerPushMessagingKt")

package ua.com.garralor.cloudservices.pushmessaging

fun DeviceToken(value: String): DeviceToken = DeviceToken(value, "google")
