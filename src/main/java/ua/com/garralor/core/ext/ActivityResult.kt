/*
 * Pairs an activity result code with its intent, exposing the intent only when the code is
 * RESULT_OK.
 */
package ua.com.garralor.core.ext

import android.app.Activity.RESULT_OK
import android.content.Intent

data class ActivityResult(val resultCode: Int, val intent: Intent?) {
    val okIntent: Intent? get() = when (resultCode) {
        RESULT_OK -> intent
        else -> null
    }
}
