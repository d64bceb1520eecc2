/*
 * Lets any Application hand out its PushMessaging by casting itself to PushMessagingHolder.
 */
package ua.com.garralor.cloudservices.pushmessaging

import android.app.Application

val Application.pushMessaging: PushMessaging
    get() = (this as PushMessagingHolder).getPushMessaging()
