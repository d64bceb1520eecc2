/*
 * Helpers that build an Intent, let the caller's block configure it, then start it. The reified
 * forms target activity A explicitly, while _startActivity leaves the whole target to the block.
 */
package ua.com.garralor.common.client

import android.app.Activity
import android.content.Context
import android.content.Intent

fun Context._startActivity(block: Intent.() -> Unit) =
    startActivity(Intent().apply(block))

inline fun <reified A : Activity> Context.startActivity(block: Intent.() -> Unit = {}) =
    startActivity(Intent<A>(this, block))

inline fun <reified A : Activity> Activity.startActivityForResult(
    requestCode: Int, block: Intent.() -> Unit
) = startActivityForResult(Intent<A>(this, block), requestCode)


inline fun <reified T> Intent(context: Context, block: Intent.() -> Unit = {}): Intent =
    Intent(context, T::class.java).apply(block)
