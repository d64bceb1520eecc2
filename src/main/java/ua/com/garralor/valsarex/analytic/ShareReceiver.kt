/*
 * Logs which app the user shared an item to. shareItem puts the item id and content type on a
 * broadcast intent aimed at ShareReceiver, wraps it in a PendingIntent, and passes that intent's
 * IntentSender to send along with the content. When the system delivers the broadcast back,
 * onReceive reads the chosen component, turns its package into an app label, and reports label,
 * content type and id through ModuleAnalytics.logShare.
 */
package ua.com.garralor.valsarex.analytic

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.com.garralor.common.extension.send

class ShareReceiver : BroadcastReceiver(), KoinComponent {
    private val analytics: ModuleAnalytics by inject()

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras!!
        // API 33 added the class-typed getParcelable overload; older versions can only use the
        // untyped one.
        val component = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            extras.getParcelable<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        val appName = component?.let {
            val packageManager = context.packageManager
            packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
                .let(packageManager::getApplicationLabel)
                .toString()
        }
        val id = intent.getStringExtra("item_id") ?: ""
        val app = appName ?: "Unknown"
        val contentType = intent.getStringExtra("content_type") ?: ""
        analytics.logShare(app, contentType, id)
    }
}

// Shares the content through a chooser that reports the picked app back to ShareReceiver.
fun shareItem(ctx: Context, id: String, content: String, contentType: String) {
    val intent = Intent(ctx, ShareReceiver::class.java).apply {
        putExtra("item_id", id)
        putExtra("content_type", contentType)
    }
    // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
    // overwrite its extras, so only the latest id and content type are delivered.
    ctx.send(
        content,
        PendingIntent.getBroadcast(
            ctx,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ).intentSender
    )
}
