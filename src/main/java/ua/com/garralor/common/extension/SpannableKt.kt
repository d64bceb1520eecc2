package ua.com.garralor.common.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Spans over the whole text; each call returns a Spannable, so calls chain and keep earlier spans.
 */
private fun CharSequence.withSpan(span: Any?): Spannable = (this as? Spannable ?: SpannableString(this)).apply {
    if (span != null) setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** The text in the font [font]; unchanged when the font can't be loaded. */
fun CharSequence.applyTypeFace(@FontRes font: Int, context: Context): Spannable =
    withSpan(ResourcesCompat.getFont(context, font)?.let(::TypefaceSpanCompat))

fun CharSequence.applyColor(@ColorRes color: Int, context: Context): Spannable =
    withSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)))

/** The text at [sp] scaled pixels. */
fun CharSequence.applyTextSize(sp: Float, context: Context): Spannable =
    withSpan(AbsoluteSizeSpan(context.spToPx(sp).toInt()))

// TypefaceSpan(Typeface) exists only from API 28
private class TypefaceSpanCompat(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
