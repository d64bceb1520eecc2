package ua.tortevio.core.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * While [inProgress] the button shows a spinner instead of the text and takes no clicks; an
 * [iconContent] is drawn before the text.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    iconContent: (@Composable () -> Unit)? = null,
) = Button(onClick = onClick, modifier = modifier, enabled = enabled && !inProgress) {
    if (inProgress) {
        CircularProgressIndicator(Modifier.size(20.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
    } else {
        iconContent?.invoke()
        Text(text)
    }
}
