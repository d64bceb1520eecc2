/*
 * Wraps Firebase Messaging tasks as suspending calls that return Result, turning the token string
 * into a DeviceToken tagged as google and reducing topic-call results to Unit.
 */
package ua.com.garralor.cloudservices.pushmessaging

import android.content.Context
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.google.firebase.messaging.FirebaseMessaging
import ua.com.garralor.cloudservices.ext.await

internal class InnerPushMessaging(context: Context) {

  private val messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()

  suspend fun getDeviceToken(): Result<DeviceToken, Exception> {
    return messaging.token.await().map(::DeviceToken)
  }

  suspend fun subscribe(channel: String): Result<Unit, Exception> {
    // map { } drops the task's value so that only success or failure remains.
    return messaging.subscribeToTopic(channel).await().map { }
  }

  suspend fun unsubscribe(channel: String): Result<Unit, Exception> {
    return messaging.unsubscribeFromTopic(channel).await().map { }
  }
}
