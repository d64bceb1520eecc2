package ua.com.garralor.common.extension

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar
import ua.com.garralor.common.R
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage

/**
 * Shows [message] in a snackbar, coloured by its type.
 */
fun View.showMessage(message: Message): Snackbar =
    Snackbar.make(this, message.string, Snackbar.LENGTH_LONG).apply {
        val color = when (message.type) {
            Message.Type.SUCCESS -> R.color.green
            Message.Type.ERROR, Message.Type.UNAUTHORIZED -> R.color.red
            Message.Type.INFO -> R.color.dark
        }
        setBackgroundTint(ContextCompat.getColor(context, color))
        show()
    }

fun View.showMessage(e: Throwable): Snackbar = showMessage(e.toMessage())

/**
 * Shows [text] for [duration] with an [actionTitle] button that runs [action], coloured like
 * the other messages.
 */
fun View.showMessage(text: Message, duration: Int, actionTitle: String, action: () -> Unit): Snackbar =
    Snackbar.make(this, text.string, duration).apply {
        val color = when (text.type) {
            Message.Type.SUCCESS -> R.color.green
            Message.Type.ERROR, Message.Type.UNAUTHORIZED -> R.color.red
            Message.Type.INFO -> R.color.dark
        }
        setBackgroundTint(ContextCompat.getColor(context, color))
        setAction(actionTitle) { action() }
        show()
    }

fun Activity.showMessage(message: Message): Snackbar =
    findViewById<View>(android.R.id.content)!!.showMessage(message)

fun Activity.showMessage(e: Throwable): Snackbar = showMessage(e.toMessage())

fun Fragment.showMessage(message: Message): Snackbar =
    (view ?: requireActivity().findViewById<View>(android.R.id.content)!!).showMessage(message)

fun Fragment.showMessage(e: Throwable): Snackbar = showMessage(e.toMessage())

@JvmName("showMessageOf")
fun showMessage(view: View, message: Message): Snackbar = view.showMessage(message)

@JvmName("showMessageOf")
fun showMessage(activity: Activity, message: Message): Snackbar = activity.showMessage(message)

@JvmName("showMessageOf")
fun showMessage(fragment: Fragment, message: Message): Snackbar = fragment.showMessage(message)

/**
 * Shows [text] in a snackbar with the given background and text colours.
 */
fun View.showCustomInfoSnackbar(text: String, @ColorRes backgroundColor: Int, @ColorRes textColor: Int): Snackbar =
    Snackbar.make(this, text, Snackbar.LENGTH_LONG).apply {
        setBackgroundTint(ContextCompat.getColor(context, backgroundColor))
        setTextColor(ContextCompat.getColor(context, textColor))
        show()
    }
