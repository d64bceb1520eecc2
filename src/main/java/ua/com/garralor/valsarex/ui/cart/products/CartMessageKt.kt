/*
 * Renders a cart message as a row with a warning icon and up to three lines of italic text, and
 * builds preview messages of any length. Error messages get a leading asterisk in the theme's
 * primary colour, while other types show the text alone. The icon size also sets the gap after the
 * icon, so the whole row scales from that one value.
 */
@file:JvmName("CartMessageKt")

package ua.com.garralor.valsarex.ui.cart.products

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.book
import ua.tortevio.core.ui.compose.strongColor
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.CartMessage

@Composable
fun CartMessage(
    modifier: Modifier = Modifier,
    iconSize: Dp,
    model: CartMessage,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(R.drawable.mc_warning_24, Modifier.size(iconSize))
        // The gap is a third of the icon, so a 24 dp icon leaves 8 dp before the text.
        Spacer(modifier = Modifier.width(iconSize / 3))
        Text(
            text = buildAnnotatedString {
                if (model.type == CartMessage.Type.Error) {
                    withStyle(style = SpanStyle(color = MaterialTheme.colors.primary)) {
                        append("*")
                    }
                }
                append(model.text)
            },
            color = strongColor,
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.book,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

/**
 * Repeats one sentence count times so previews can reach the three-line ellipsis; a count of 0
 * gives empty text.
 */
fun PreviewCartMessage(count: Int): CartMessage = CartMessage(
    "Total вага не має перевищувати 21 кг. ".repeat(count),
    CartMessage.Type.Error
)
