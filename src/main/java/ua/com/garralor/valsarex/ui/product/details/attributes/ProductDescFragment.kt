/*
 * Shows a screen whose top bar title comes from the name argument, with a close icon that calls
 * navBack, and whose body hosts a WebView built from the content argument. The arguments are
 * resolved lazily, on first use inside View.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

import android.content.Context
import android.webkit.WebView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.valsarex.di.LOCALIZE

class ProductDescFragment : ComposeFragment() {

    /**
     * Parsed from the fragment's arguments bundle on first access; if name or content is missing
     * or null, that access throws.
     */
    private val args: ProductDescFragmentArgs by navArgs()

    override val localize: Localize by inject(LOCALIZE)

    @Composable
    override fun View() {
        ColumnScaffold(
            topBar = {
                TopAppBar(
                    title = args.name,
                    navigationIcon = Icons.Filled.Close,
                    onNavigationClick = { navBack() }
                )
            }
        ) {
            // The factory runs only when the view is first created, and there is no update block,
            // so recomposition never reloads the content.
            AndroidView(
                factory = { createWebView(it) }
            )
        }
    }

    private fun createWebView(context: Context): WebView {
        return WebView(context).setContent(args.content)
    }

    companion object
}
