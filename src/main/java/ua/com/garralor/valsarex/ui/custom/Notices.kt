package ua.com.garralor.valsarex.ui.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.Icon

/** The notices one under another, [spacing] apart; a dismissible one goes away on its close button. Null or empty shows nothing. */
@Composable
fun Notices(
    modifier: Modifier = Modifier,
    notices: List<NoticeModel>?,
    spacing: Dp = 8.dp,
    contentPadding: PaddingValues = PaddingValues(),
) {
    if (notices.isNullOrEmpty()) return
    Column(modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(spacing)) {
        notices.forEach { notice ->
            var shown by remember(notice) { mutableStateOf(true) }
            if (shown) Surface {
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(notice.icon, Modifier.size(24.dp))
                    Text(notice.htmlText, Modifier.weight(1f).padding(start = 12.dp))
                    if (notice.dismissible) IconButton(onClick = { shown = false }) { Icon(Icons.Filled.Close) }
                }
            }
        }
    }
}
