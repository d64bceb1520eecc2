/*
 * Builds empty-state screens: both public entry points wrap their drawable id in a lambda that
 * draws a picture, then pass it with the texts to one private layout. That layout stacks the
 * picture, the message, an optional second message and optional caller content in a centered
 * full-size column.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.verticalScroll
import ua.com.garralor.valsarex.ui.custom.AnimatedVector

@Composable
fun AnimatedNoItems(
    modifier: Modifier = Modifier,
    scrollable: Boolean = false,
    @DrawableRes animatedVectorId: Int,
    msg: String,
    additionalMsg: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // The lambda receives the layout's top-padding modifier; the caller's modifier goes to the
    // column instead.
    NoItems(modifier, scrollable, { modifier ->
        AnimatedVector(
            modifier,
            resId = animatedVectorId
        )
    }, msg, additionalMsg, content)
}

@Composable
fun NoItems(
    modifier: Modifier = Modifier,
    scrollable: Boolean = false,
    @DrawableRes imageId: Int,
    msg: String,
    additionalMsg: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // The lambda parameter type is what picks the private overload over this one.
    NoItems(modifier, scrollable, { modifier ->
        Image(
            drawable = imageId,
            modifier = modifier
        )
    }, msg, additionalMsg, content)
}

@Composable
fun NoItemsAction(label: String, onClick: () -> Unit) {
    // A full-width button with 12 dp top spacing that can be passed in the content slot.
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        onClick = onClick,
        text = label
    )
}

@Composable
private fun NoItems(
    modifier: Modifier = Modifier,
    scrollable: Boolean,
    modifierContent: @Composable (Modifier) -> Unit,
    msg: String,
    additionalMsg: String?,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // fillMaxSize and background come before the optional scroll, and the 24 dp padding comes
    // after it, so the padding sits inside whatever the scroll wraps.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background)
            .let { if (scrollable) it.verticalScroll() else it }
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 32 dp adds to the column's 24 dp padding, so the picture starts 56 dp below the top
        // edge.
        modifierContent(Modifier.padding(top = 32.dp))
        Text(text = msg, fontSize = 18.sp, textAlign = TextAlign.Center)
        // Null and empty both skip this text, so it adds no extra 24 dp gap.
        if (!additionalMsg.isNullOrEmpty())
            Text(
                text = additionalMsg,
                fontSize = 16.sp,
                fontWeight = FontWeight.Book,
                textAlign = TextAlign.Center
            )
        // A null lambda adds nothing.
        content?.invoke(this)
    }
}
