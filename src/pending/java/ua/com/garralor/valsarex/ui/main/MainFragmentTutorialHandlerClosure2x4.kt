/*
 * Configures a tutorial step that highlights the categories button with a 4 dp inset and a
 * localized description; unlike the promotions step, it sets no tutorial key.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.StepBuilder
import ua.com.garralor.valsarex.R

internal class MainFragmentTutorialHandlerClosure2x4(
    private val fragment: MainFragment
) : suspend (StepBuilder) -> Unit {

    override suspend fun invoke(step: StepBuilder) {
        with(step) {
            view = fragment.binding.categoriesBtn
            insets = Insets(4.dpToPx())
            desc = fragment.localize(R.string.valsarex_main_categories_tutorial)
        }
    }
}
