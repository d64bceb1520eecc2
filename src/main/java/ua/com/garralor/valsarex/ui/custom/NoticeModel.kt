package ua.com.garralor.valsarex.ui.custom

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

/**
 * One notice block: an icon beside a (possibly styled) text; a dismissible notice can be closed.
 */
data class NoticeModel(
    @DrawableRes val icon: Int,
    val htmlText: AnnotatedString,
    val dismissible: Boolean,
)
