package ua.tortevio.core.ui.compose

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.compose.theme.Material3Theme
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizedContent

/**
 * An activity drawn by [View] in the app's theme with the module's [localize].
 */
abstract class ComposeActivity : AppCompatActivity() {

    abstract val localize: Localize

    @Composable
    abstract fun View()

    /**
     * Called once the content is set; subscribe to the view model here.
     */
    open fun setUpObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Material3Theme { localizedContent(localize) { View() } } }
        setUpObservers()
    }
}
