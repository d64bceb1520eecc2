/*
 * Builds the share screen's tutorial from the activity's view binding, adding steps for the
 * share-type selector, the QR image and the share-link button.
 */
package ua.com.garralor.planner.ui.qrcode.share

import android.view.Gravity
import androidx.compose.ui.unit.Dp

import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.planner.R

/** Adds the three tutorial steps of the share-by-QR-code screen. */
internal class ShareByQrCodeActivityTutorialHandlerClosure2x2(
    private val activity: ShareByQrCodeActivity,
) : suspend (TutorialStepsBuilder, Boolean) -> Unit {
    override suspend fun invoke(builder: TutorialStepsBuilder, flag: Boolean) {
        builder.step {
            setView(activity.binding.shareTypeSelector)
            setBelow(true)
            // The two points share one anchor view, and their START or BOTTOM and END or BOTTOM
            // gravities put each description at an opposite end of the selector.
            point(activity.binding.shareTypeSelector, activity.getString(R.string.planer_share_list_first_tutorial_step_poi2_desc), Gravity.START or Gravity.BOTTOM)
            point(activity.binding.shareTypeSelector, activity.getString(R.string.planer_share_list_first_tutorial_step_poi1_desc), Gravity.END or Gravity.BOTTOM)
        }
        builder.step {
            setView(activity.binding.qrcodeIv)
            setDesc(activity.getString(R.string.planer_share_list_second_tutorial_step_desc))
            setBelow(true)
        }
        builder.step {
            setView(activity.binding.shareLinkBtn)
            // Only this last step sets paddings, 4 dp, and it is also the only step without
            // setBelow(true).
            setPaddings(TutorialPaddings(Dp(4f)))
            setDesc(activity.getString(R.string.planer_share_list_third_tutorial_step_desc))
        }
    }
}
