/*
 * Fills one tutorial step so that it targets the express layout among the binding's buttons and
 * shows the localized express description when invoked.
 */
package ua.com.garralor.main.ui.mainpage

import ua.com.garralor.common.tutorial.StepBuilder
import ua.com.garralor.main.R

internal class MainPageFragmentTutorialHandlerClosure2x2x4(private val fragment: MainPageFragment):
    suspend StepBuilder.() -> Unit {
    override suspend fun invoke(builder: StepBuilder) {
        builder.view = fragment.binding.buttons.expressL
        builder.desc = fragment.localize(R.string.main_page_tutorial_express)
    }
}
