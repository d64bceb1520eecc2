/*
 * Builds the main page app bar tutorial group, keyed by TutorialKey.MainAppBar, with two steps
 * placed below their targets: first the my-store view, then the first toolbar menu item's action
 * view.
 */
package ua.com.garralor.main.ui.mainpage

import ua.com.garralor.common.extension.getItemOrNull
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.StepGroupBuilder
import ua.com.garralor.main.R
import ua.com.garralor.main.repo.TutorialKey

internal class MainPageFragmentTutorialHandlerClosure2x1(private val fragment: MainPageFragment):
    suspend StepGroupBuilder.() -> Unit {
    override suspend fun invoke(builder: StepGroupBuilder) {
        builder.key = TutorialKey.MainAppBar
        builder.step {
            view = fragment.binding.appbar.myStoreL
            below = true
            desc = fragment.localize(R.string.main_page_tutorial_my_store)
        }
        builder.step {
            // The safe call leaves view null when getItemOrNull returns null or that item has no
            // action view.
            view = fragment.binding.appbar.toolbar.menu.getItemOrNull(0)?.actionView
            below = true
            insets = Insets(b = -1)
            desc = fragment.localize(R.string.main_page_tutorial_cart)
        }
    }
}
