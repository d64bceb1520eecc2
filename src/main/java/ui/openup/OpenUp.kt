package ui.openup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ua.com.garralor.common.R
import ua.tortevio.core.ui.compose.AsyncImage

/**
 * A null onClick leaves the image inert; only the close button dismisses then.
 */
data class OpenUpModel(
    val image: String,
    val onClick: (() -> Unit)?,
)

@Composable
fun OpenUpDialog(model: OpenUpModel, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Box {
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = model.onClick != null) {
                        model.onClick?.invoke()
                        onDismiss()
                    },
                model = model.image,
            )
            // Round translucent close button with the close icon tinted in the primary color
            Icon(
                painter = painterResource(R.drawable.ic_dialog_close_white),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .clip(CircleShape)
                    .background(Color(0x44000000))
                    .clickable(onClick = onDismiss)
                    .padding(9.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
