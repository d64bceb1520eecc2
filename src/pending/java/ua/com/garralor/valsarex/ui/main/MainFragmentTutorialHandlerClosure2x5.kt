/*
 * Configures a tutorial step that highlights the promotions layout with a 4 dp inset and a
 * localized description.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.StepBuilder
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.TutorialKey

internal class MainFragmentTutorialHandlerClosure2x5(
    private val fragment: MainFragment
) : suspend (StepBuilder) -> Unit {

    override suspend fun invoke(step: StepBuilder) {
        with(step) {
            // Tags the step with the promotions tutorial key, which the categories step leaves
            // unset.
            key = TutorialKey.MainPromotions
            view = fragment.binding.promotionsL
            insets = Insets(4.dpToPx())
            desc = fragment.localize(R.string.valsarex_main_promotions_tutorial)
        }
    }
}
