/*
 * Turns inline markup in a CharSequence into an Android Spanned and shows it in a TextView.
 * setSpannedText is the view entry point: it skips text it already applied, calls parseSpans,
 * turns on link clicks when URL spans exist, and can hide the view when there is no text.
 * parseSpans first runs extractRawSpans, which cuts each squareBracketsRegex match down to its
 * inner text and records that text's range with its parsed attributes. It then maps each attribute
 * key to a span. Colours, fonts, strings and hrefs can be named as resources in the context's own
 * package.
 */
package ua.com.garralor.common.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import kotlin.ranges.IntRange
import kotlin.text.Regex

import ua.com.garralor.common.R
import ua.com.garralor.common.client.custom.CustomTypefaceSpan
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.spToPx

private val squareBracketsRegex = Regex("")

/**
 * Span ranges index into bareText, the text with all markup removed, not into the input.
 */
private data class SpansResult(val bareText: CharSequence, val spans: List<RawSpan>)

fun CharSequence.parseSpans(context: Context): Spanned {
    val resultSpans = extractRawSpans(this)

    return SpannableString(resultSpans.bareText)
        .apply {
            // Every attribute of a raw span becomes its own span over the same range, so one match
            // can carry colour, size and underline together; unknown keys and values that fail to
            // resolve give null and are skipped.
            resultSpans.spans.forEach { rawSpan ->
                rawSpan.attrs.forEach { attr ->
                    val span = when (attr.key) {
                        "color" -> attr.value?.let { context.toColorOrNull(it) }?.let(::ForegroundColorSpan)
                        "bgcolor" -> attr.value?.let { context.toColorOrNull(it) }?.let(::BackgroundColorSpan)
                        "size" -> attr.toPxSizeOrNull(context)?.let(::AbsoluteSizeSpan)
                        "font" -> {
                            attr.value?.let { context.getResId(it, "font") }
                                ?.let { id ->
                                    CustomTypefaceSpan(
                                        Typeface.create(
                                            ResourcesCompat.getFont(context, id),
                                            Typeface.NORMAL
                                        )
                                    )
                                }
                        }
                        "href" -> {
                            // The href value is first tried as a string resource name, and the
                            // literal value is used as the URL if no such resource exists.
                            attr.value
                                ?.let { value ->
                                    context.getStringOrNull(value) ?: value
                                }
                                ?.let(::URLSpan)
                        }

                        "u" -> UnderlineSpan()
                        "sup" -> SuperscriptSpan()
                        "s" -> StrikethroughSpan()

                        else -> null
                    }

                    if (span != null) {
                        // range.last holds the exclusive end built in extractRawSpans, so the span
                        // covers the whole inner text: a 3-char text at 4 has range 4..7 and
                        // covers chars 4, 5 and 6.
                        setSpan(
                            span,
                            rawSpan.range.first,
                            rawSpan.range.last,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
}

fun TextView.setSpannedText(
    text: CharSequence?,
    goneable: Boolean = false
) {
    // The raw input is kept as a view tag so rebinding the same text skips reparsing; since an
    // unset tag also reads as null, a null text on an untagged view returns here without changing
    // text or visibility.
    if (getTag(R.id.view_spanned) == text) {
        return
    } else {
        setTag(R.id.view_spanned, text)
    }
    var parsedText: Spanned? = null
    // Null and empty text both leave parsedText null, so the view text is cleared.
    if (text?.takeIf { it.isNotEmpty() } != null) {
        val context  = this@setSpannedText.context
        text.parseSpans(context).let {
            parsedText  = it
        }
    }

    // The movement method is set only when URL spans exist and linksClickable is on, and is never
    // reset here, so the view keeps it for later text without links.
    parsedText?.let { textssss ->
        textssss.getSpans(0, textssss.length, URLSpan::class.java)
            .takeIf { it.isNotEmpty() }
            ?.takeIf { linksClickable }
            ?.let {
                movementMethod = LinkMovementMethod.getInstance()
            }
    }

    setText(parsedText)

    // With goneable false the view is made visible; with true it is gone only when the text was
    // null or empty.
    isVisible = !goneable || parsedText != null
}

// Replaces each bracketed markup match with its inner text and records
// the range that text occupies in the resulting bare text.
private fun extractRawSpans(text: CharSequence): SpansResult {
    val bareText = StringBuilder(text)

    // Match ranges refer to the original text, so each one is moved left by the characters earlier
    // replacements have removed.
    var endShift = 0

    return squareBracketsRegex.findAll(text)
        .map { result ->
            val rawAttrs = result.destructured.component1()

            val originText = result.destructured.component2()

            val start = result.range.first - endShift
            val end = result.range.last + 1 - endShift
            bareText.replace(start, end, originText)
            val bareEnd = start + originText.length
            // For a 12-char match at 5..16 with 4 chars of inner text and endShift 0: start 5, end
            // 17, bareEnd 9, and endShift grows by 8.
            endShift += end - bareEnd

            RawSpan(
                range = IntRange(start, bareEnd),
                attrs = rawAttrs.parseAttrs()
            )
        }
        .toList()
        .let { spans ->
            SpansResult(bareText, spans)
        }
}

private fun String.parseAttrs(): Sequence<Attr> {
    return splitToSequence(*charArrayOf())
        .filterNot { it.isEmpty() }
        .map { it.splitAttrs() }
        .map { attr ->
            attr.toAttr()
        }
}

/**
 * The first piece is the key; a missing second piece gives a null value and any further pieces are
 * ignored.
 */
private fun List<String>.toAttr(): Attr {
    val key = first()
    val value = getOrNull(1)

    return Attr(key, value)
}

private fun String.splitAttrs(): List<String> {
    return split(*charArrayOf())
}

private fun Context.toColorOrNull(rawColor: String): Int? {
    // A value starting with '#' goes through Color.parseColor and a malformed one gives null; any
    // other value is looked up as a color resource name.
    if (rawColor.startsWith('#')) {
        return try {
            Color.parseColor(rawColor)
        } catch (error: Throwable) {
            null
        }
    }

    val resId = getResId(rawColor, "color")
    return resId?.let { id ->
        ContextCompat.getColor(
            this,
            id
        )
    }
}

private fun Attr.toPxSizeOrNull(ctx: Context): Int? {
    val value = value ?: return null

    // The three suffix forms are tried in order, the first through spToPx, the second through
    // dpToPx, the third as pixels, then a bare number as pixels; a form whose number fails to
    // parse falls through to the next.
    return (value
        .takeIf { it.endsWith("") }
        ?.removeSuffix("")
        ?.toFloatOrNull()
        ?.let { sp -> ctx.spToPx(sp) }
        ?: value
            .takeIf { it.endsWith("") }
            ?.removeSuffix("")
            ?.toFloatOrNull()
            ?.let { dp -> ctx.dpToPx(dp) }
        ?: value
            .takeIf { it.endsWith("") }
            ?.removeSuffix("")
            ?.toFloatOrNull()
        ?: value.toFloatOrNull() ?: return null)
        .toInt()
}

/**
 * getIdentifier returns 0 for an unknown name, which becomes null here.
 */
private fun Context.getResId(name: String, defType: String): Int? {
    return resources
        .getIdentifier(name, defType, packageName)
        .takeIf { id -> id != 0 }
}

private fun Context.getStringOrNull(key: String): String? {
    return getResId(key, "string")?.let { id -> getString(id) }
}
