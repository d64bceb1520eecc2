// Stand-in for com.google.android.gms:play-services-wallet (Google Pay): hands the task's answer
// to the activity's onActivityResult, as the payment sheet would (RESULT_OK with the payment data,
// RESULT_CANCELED when not paid).
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task

object AutoResolveHelper {

    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener { done ->
            val data = Intent()
            val result = if (done.isSuccessful) {
                (done.result as? PaymentData)?.putIntoIntent(data)
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            }
            val onResult = Activity::class.java.getDeclaredMethod(
                "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java
            )
            onResult.isAccessible = true
            onResult.invoke(activity, requestCode, result, data)
        }
    }
}
