/*
 * Builds and launches platform intents for sharing text, opening links, dialing and composing
 * email, and checks whether a package is installed. The launchers that return Boolean catch
 * ActivityNotFoundException or NameNotFoundException and report false instead of throwing, while
 * dial and sendTo let any failure propagate. share turns a broadcast PendingIntent into the
 * IntentSender that send hands to the chooser. Both viewLink overloads build their intent through
 * ViewLinkIntent.
 */
package ua.com.garralor.common.extension

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import androidx.annotation.CheckResult
import androidx.browser.customtabs.CustomTabsIntent
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.common.sdk.toLinkOrNull
import kotlin.reflect.KClass

/**
 * With both flags the started activity begins a new task and any activities already in that task
 * are cleared, so it becomes the task's only activity.
 */
fun Intent.setClearNewTaskFlag(): Intent =
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

@CheckResult
fun Context.send(text: String, sender: IntentSender? = null) =
    Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }.let {
        // The chooser gets a null title; when sender is non-null, the platform invokes it with the
        // component the user picked.
        startActivity(Intent.createChooser(it, null, sender))
    }

/**
 * Shares [text] through the system chooser; the app the user picks is reported to [receiverClass],
 * with the extras that [extras] puts on its intent.
 */
fun Context.share(text: String, receiverClass: KClass<out BroadcastReceiver>, extras: Intent.() -> Unit = {}) =
    send(
        text,
        PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, receiverClass.java).apply(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ).intentSender
    )

@CheckResult
fun Context.isAppInstalled(id: String):Boolean {
    return try {
        // Flags 0 ask only for basic package info; the result is unused, and only whether the call
        // throws NameNotFoundException matters.
        packageManager.getPackageInfo(id, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

@CheckResult
fun Context.viewLinkInCustomTabs(url: String): Boolean =
    try {
        // setUrlBarHidingEnabled lets the URL bar hide as the page scrolls; only
        // ActivityNotFoundException becomes false, other exceptions propagate.
        with(CustomTabsIntent.Builder().setUrlBarHidingEnabled(true).build()) {
            launchUrl(this@viewLinkInCustomTabs, Uri.parse(url))
            true
        }
    } catch (e: ActivityNotFoundException) {
        false
    }

fun ViewLinkIntent(link: Link): Intent =
    Intent(Intent.ACTION_VIEW)
        .setDataAndNormalize(link.toUri())

@CheckResult
fun Context.viewLink(link: Link):Boolean = try {
    startActivity(ViewLinkIntent(link))
    true
} catch (ignored:ActivityNotFoundException) {
    false
}

/**
 * A string that toLinkOrNull rejects yields false without starting anything.
 */
@CheckResult
fun Context.viewLink(url:String) : Boolean =
    url.toLinkOrNull()?.let {
        viewLink(it)
    } ?: false

fun Context.dial(phone: CharSequence) {
    // The phone text is inserted into the tel: URI as is; ACTION_DIAL only fills in the dialer and
    // does not place the call.
    val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phone"))
    startActivity(intent)
}

fun Context.sendTo(email: CharSequence) {
    // ACTION_SENDTO with a mailto: URI resolves only to apps handling that scheme.
    val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:$email"))
    startActivity(intent)
}
