package ua.com.garralor.common.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** A text with its markup (bold, links) read into spans, e.g. the order number set in bold. */
fun AnnotatedString.Companion.parse(text: String): AnnotatedString = fromHtml(text)
