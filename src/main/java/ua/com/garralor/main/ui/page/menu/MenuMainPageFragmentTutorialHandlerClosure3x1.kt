/*
 * Suspending tutorial step setup: it targets the fragment's loyalty view and sets the description
 * from a string resource.
 */
package ua.com.garralor.main.ui.page.menu

import ua.com.garralor.common.tutorial.TutorialStepBuilder
import ua.com.garralor.main.R

internal class MenuMainPageFragmentTutorialHandlerClosure3x1(
    private val fragment: MenuMainPageFragment
) : suspend (TutorialStepBuilder) -> Unit {

    override suspend fun invoke(builder: TutorialStepBuilder) {
        builder.setView(fragment.binding.loyaltyL)
        builder.setDesc(fragment.getString(R.string.main_page_menu_loyalty_tutorial))
    }
}
