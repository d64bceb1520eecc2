/*
 * Fills one tutorial step for a menu item: it locates the displayed view tagged with that item and
 * hands it to the builder with the item's localized description.
 */
package ua.com.garralor.profile.ui.menu

import android.view.ViewGroup

import androidx.core.view.children

import ua.com.garralor.common.tutorial.BaseStepBuilder

internal class MenuFragmentBuildStepsClosure3x1x1(
    private val fragment: MenuFragment,
    private val item: MenuItemModel,
) : suspend (BaseStepBuilder) -> Unit {
    override suspend fun invoke(builder: BaseStepBuilder) {
        // The item view is nested one level below the recycler's direct children
        val view = fragment.binding.menuRv.children
            .flatMap { (it as ViewGroup).children }
            .firstOrNull { it.tag == item }
        // When no view matches, firstOrNull gives null and that null is what setView receives.
        builder.setView(view)
        builder.setDesc(fragment.localize(item.tutorialDescId))
    }
}
