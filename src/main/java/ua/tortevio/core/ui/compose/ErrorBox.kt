package ua.tortevio.core.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.R
import ua.tortevio.core.ui.localize.localizeR
import java.io.IOException

/**
 * A screen-wide error with a retry action: a connection failure gets the no-internet texts, any
 * other error shows its own message.
 */
@Composable
fun ErrorBox(error: Throwable, onRetryClick: () -> Unit, modifier: Modifier = Modifier) {
    val noInternet = error is IOException || error.javaClass.simpleName == "NoInternet"
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = if (noInternet) localizeR(R.string.cu_error_no_internet_title) else error.message.orEmpty(),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
        if (noInternet) {
            Text(text = localizeR(R.string.cu_error_no_internet_desc), fontSize = 16.sp, textAlign = TextAlign.Center)
        }
        PrimaryButton(text = localizeR(R.string.cu_error_retry), onClick = onRetryClick)
    }
}
