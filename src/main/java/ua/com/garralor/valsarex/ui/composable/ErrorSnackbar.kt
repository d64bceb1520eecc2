/*
 * Watches the refresh load state of a paging list and shows any refresh error in a Material
 * snackbar on the current view. The snackbar has a retry action that asks the list to retry. The
 * snackbar reference is kept in remembered state so it survives recomposition and can be dismissed
 * once the error clears.
 */
package ua.com.garralor.valsarex.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.android.material.snackbar.Snackbar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.valsarex.R

@Composable
fun ErrorSnackbar(
    items: LazyPagingItems<out Any>
) {
    val view = LocalView.current
    val context = LocalContext.current
    var snackbar by remember { mutableStateOf<Snackbar?>(null) }
    // Append or prepend errors give null here.
    val errorState = items.loadState.refresh as? LoadState.Error
    // Shows an indefinite retry snackbar while the refresh has failed, hides it otherwise
    LaunchedEffect(errorState?.error) {
        if (errorState == null) {
            snackbar?.dismiss()
            snackbar = null
        } else if (snackbar == null) {
            val error = errorState.error
            snackbar = view.showMessage(
                text = error.toMessage(),
                duration = Snackbar.LENGTH_INDEFINITE,
                actionTitle = context.getString(R.string.mc_retry),
                action = { items.retry() }
            )
        }
    }
}
