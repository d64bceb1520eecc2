/*
 * Shows an indefinite snackbar with a retry action while the paging list's refresh load has
 * failed. It dismisses the snackbar when the error clears or the composable leaves composition.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.google.android.material.snackbar.Snackbar

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.valsarex.R

@Composable
fun ErrorSnackbar(items: LazyPagingItems<*>) {
    val view = LocalView.current
    val context = LocalContext.current
    // Holds the visible snackbar across recompositions; null means none is shown.
    val state = remember { mutableStateOf<Snackbar?>(null) }
    // Only refresh errors count, so append or prepend failures give null here.
    val e = (items.loadState.refresh as? LoadState.Error)?.error
    // Keyed on the error, so this reruns each time the refresh error changes, including back to
    // null.
    LaunchedEffect(e) {
        if (e == null) {
            state.value?.dismiss()
            state.value = null
        } else if (state.value == null) {
            // Runs only when nothing is shown, so a changed error keeps the existing snackbar
            // instead of stacking another.
            state.value = view.showMessage(
                e.toMessage(),
                Snackbar.LENGTH_INDEFINITE,
                context.getString(R.string.mc_retry),
                { items.retry() }
            )
        }
    }
    // Keyed on Unit, so cleanup runs only on leaving composition.
    DisposableEffect(Unit) {
        onDispose {
            state.value?.dismiss()
            state.value = null
        }
    }
}
