/*
 * Initializes AppsFlyer with a dev key and no conversion listener, then starts it.
 */
package ua.com.garralor.cloudservices

import android.content.Context
import com.appsflyer.AppsFlyerLib

fun AppsFlyerLib.initAndStart(ctx: Context, devKey: String){
    this.init(devKey, null, ctx)
    start(ctx, devKey)
}
