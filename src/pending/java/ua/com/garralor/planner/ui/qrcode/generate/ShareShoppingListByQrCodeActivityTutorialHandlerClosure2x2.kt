/*
 * Supplies a suspend function object that adds three tutorial steps to a TutorialStepsBuilder, all
 * taken from the activity's binding and string resources. The steps cover the share-type selector,
 * the QR code image and the share-link button. The Boolean argument is not read.
 */
package ua.com.garralor.planner.ui.qrcode.generate

import android.view.Gravity
import androidx.compose.ui.unit.dp
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.planner.R

// Builds the tutorial steps shown on the share-by-QR-code screen.
internal class ShareShoppingListByQrCodeActivityTutorialHandlerClosure2x2(
    private val activity: ShareShoppingListByQrCodeActivity
) : suspend (TutorialStepsBuilder, Boolean) -> Unit {

    /**
     * Calls step three times, once for each view, so the steps are added in this order.
     */
    override suspend fun invoke(stepsBuilder: TutorialStepsBuilder, flag: Boolean) {

        stepsBuilder.step {
            builder -> builder.run {
                setView(activity.binding.shareTypeSelector)
                setBelow(true)
                // Both points target the same selector, one anchored START|BOTTOM and one
                // END|BOTTOM, so each edge gets its own description.
                point(activity.binding.shareTypeSelector, activity.getString(R.string.planer_share_list_first_tutorial_step_poi2_desc), Gravity.START or Gravity.BOTTOM)
                point(activity.binding.shareTypeSelector, activity.getString(R.string.planer_share_list_first_tutorial_step_poi1_desc), Gravity.END or Gravity.BOTTOM)
            }
        }

        stepsBuilder.step {
            builder -> builder.run {
                setView(activity.binding.qrcodeIv)
                setDesc(activity.getString(R.string.planer_share_list_second_tutorial_step_desc))
                setBelow(true)
            }
        }

        stepsBuilder.step {
            builder -> builder.run {
                // Unlike the first two steps, this one never calls setBelow, so the builder's
                // default placement applies.
                setView(activity.binding.shareLinkBtn)
                setPaddings(TutorialPaddings(4.dp))
                setDesc(activity.getString(R.string.planer_share_list_third_tutorial_step_desc))
            }
        }

    }
}
