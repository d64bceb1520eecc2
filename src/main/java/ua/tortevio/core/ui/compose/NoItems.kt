package ua.tortevio.core.ui.compose

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * The empty state of a list: an animated image, a title, a text and optional actions below, fading in. It
 * scrolls, so it also works inside a pull-to-refresh box.
 */
@Composable
fun AnimatedNoItems(
    @DrawableRes defaultImage: Int,
    title: String? = null,
    text: String? = null,
    modifier: Modifier = Modifier,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    val visible = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(visibleState = visible, enter = fadeIn()) {
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is an animated vector (the views play the same drawables with runAnimation):
            // Compose's painterResource can't load one, so an ImageView plays it.
            AndroidView(
                factory = { context -> ImageView(context).apply { AnimatedVectorDrawableCompat.create(context, defaultImage)?.also { setImageDrawable(it); it.start() } } },
                modifier = Modifier.padding(top = 32.dp),
            )
            if (!title.isNullOrEmpty()) Text(title, fontSize = 18.sp, textAlign = TextAlign.Center)
            if (!text.isNullOrEmpty()) Text(text, fontSize = 16.sp, textAlign = TextAlign.Center)
            content?.invoke(this)
        }
    }
}

/** The action button under an empty state. */
@Composable
fun NoItemsAction(text: String, onClick: () -> Unit) =
    PrimaryButton(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), onClick = onClick, text = text)

/** The arrow of a collapsible header: down while collapsed, up while expanded. */
@Composable
fun CollapseExpandIcon(collapsed: Boolean) =
    Icon(if (collapsed) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp, tint = LocalContentColor.current)
