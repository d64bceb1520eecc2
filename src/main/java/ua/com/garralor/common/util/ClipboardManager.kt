/*
 * Copies text to the system clipboard, labelling the clip with the app name, then gives feedback
 * with a vibration and a long toast.
 */
package ua.com.garralor.common.util

import android.content.ClipData
import android.content.Context
import android.os.Vibrator
import android.widget.Toast
import ua.com.garralor.common.R
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.beep

class ClipboardManager constructor(
    private val vibrator: Vibrator,
    private val mainProvider: MainProvider,
    private val context: Context
) {

    fun copyToClipboard(text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).apply {
            setPrimaryClip(ClipData.newPlainText(mainProvider.getAppName(), text))
            vibrator.beep()
            Toast.makeText(
                context,
                context.getString(R.string.common_address_clipboard_text),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
