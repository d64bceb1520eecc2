/*
 * Adds a helper that launches the main intent from an activity and, by default, finishes that
 * activity.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import ua.com.garralor.common.sdk.Message

fun MainProvider.navToHome(
	activity: Activity,
	message: Message? = null,
	tab: MainTab? = null,
	doFinish: Boolean = true
) {
	// The arguments are passed as tab, then message, to match makeIntent, which is the reverse of
	// this function's parameter order.
	activity.startActivity(makeIntent(tab, message))
	if(doFinish) activity.finish()
}
