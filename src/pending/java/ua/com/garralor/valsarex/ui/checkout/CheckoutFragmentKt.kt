/*
 * Builds an input filter that accepts an edit only when the resulting text passes Money.validate.
 */
@file:JvmName("CheckoutFragmentKt")

package ua.com.garralor.valsarex.ui.checkout

import android.text.InputFilter
import android.text.Spanned

import ua.com.garralor.common.sdk.Money

@Suppress("FunctionName")
fun MoneyInputFilter() = InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
  val destStart = dest!!.subSequence(0, dstart).toString()
  val destEnd = dest.subSequence(dend, dest.length).toString()
  // Rebuilds the text as the edit would leave it, e.g. dest "12", dstart=dend=2, source "5" gives
  // "125".
  val newText = destStart + source.toString() + destEnd
  when {
    // A lone decimal separator gets a leading zero
    newText == "," || newText == "." -> "0$newText"
    // Null keeps the typed text, while an empty string discards it, so invalid edits leave the
    // field unchanged.
    Money.validate(newText) -> null
    else -> ""
  }
}
