/*
 * Defines the second tutorial group for the main page, keyed TutorialKey.MainServices, with nine
 * steps that each pair a view on the services panel with a localized description. Five steps come
 * from separate closure classes, and four are written inline against the fragment's binding. The
 * fragment must have its binding ready when the group is built, because the inline steps read
 * binding views directly.
 */
package ua.com.garralor.main.ui.mainpage

import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.StepGroupBuilder
import ua.com.garralor.main.R
import ua.com.garralor.main.repo.TutorialKey

// Builds the tutorial step group for the main page service buttons.
internal class MainPageFragmentTutorialHandlerClosure2x2(
    private val fragment: MainPageFragment
) : suspend (StepGroupBuilder) -> Unit {

    override suspend fun invoke(builder: StepGroupBuilder) {
        builder.apply {
            // The key identifies this group among the handler's groups.
            key = TutorialKey.MainServices
            // A 2 dp margin, converted to pixels for the current screen density, is applied around
            // every step's highlighted view.
            stepInsets = Insets(2.dpToPx())

            // Steps are added in the order the tutorial is expected to show them. The five closure
            // steps come before the inline discounts, barcode scanner, store map and planner
            // steps.
            step(block = MainPageFragmentTutorialHandlerClosure2x2x1(fragment))
            step(block = MainPageFragmentTutorialHandlerClosure2x2x2(fragment))
            step(block = MainPageFragmentTutorialHandlerClosure2x2x3(fragment))
            step(block = MainPageFragmentTutorialHandlerClosure2x2x4(fragment))
            step(block = MainPageFragmentTutorialHandlerClosure2x2x5(fragment))

            // The discounts, barcode scanner and planner steps target buttons that setUpView may
            // have set to GONE.
            step {
                view = fragment.binding.buttons.discountsL
                desc = fragment.localize(R.string.main_page_tutorial_discounts)
            }

            step {
                view = fragment.binding.buttons.barcodeScannerTv
                desc = fragment.localize(R.string.main_page_tutorial_barcode_scanner)
            }

            step {
                view = fragment.binding.buttons.storeMapTv
                desc = fragment.localize(R.string.main_page_tutorial_store_map)
            }

            step {
                view = fragment.binding.buttons.plannerL
                desc = fragment.localize(R.string.main_page_tutorial_planer)
            }
        }
    }
}
