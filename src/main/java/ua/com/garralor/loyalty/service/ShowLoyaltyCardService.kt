/*
 * Starts LoyaltyCardBarcodeActivity when rotation values from OrientationFlow reach the landscape
 * inverse state. The card, the show-on-rotation setting and whether the lifecycle is resumed are
 * combined. Only while all three allow it are rotations folded into an orientation, repeats
 * dropped, and the activity started, and only if no tutorial is running. launchIn ties all of this
 * to the given lifecycle's coroutine scope.
 */
package ua.com.garralor.loyalty.service

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest
import ua.com.garralor.common.client.barcode.OrientationFlow
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.barcode.LoyaltyCardBarcodeActivity

internal class ShowLoyaltyCardService(
    private val ctx: Context,
    private val tutorialManager: TutorialManager,
    private val repo: ModuleRepo
) {
    fun launchIn(lifecycle: Lifecycle) {
        // transformLatest cancels the running orientation collection whenever any input changes. A
        // null card fails the check just as a blocked one does.
        combine(
            repo.cardFlow,
            repo.showCardOnRotationFlow,
            lifecycle.currentStateFlow.map { it.isAtLeast(Lifecycle.State.RESUMED) }
        ).transformLatest { (card, showCardOnRotation, isResumed) ->
            emitAll(
                if (
                    isResumed &&
                    showCardOnRotation &&
                    card?.blocked == false
                ) {
                    // Each new collection restarts the fold at ORIENTATION_UNDEFINED, so a turn is
                    // detected afresh after a resume.
                    orientationFlow
                } else {
                    flow { }
                }
            )
        }.distinctUntilChanged().onEach { orientation ->
            // The tutorial is asked at the turn itself: its end changes none of the inputs above.
            if (orientation == ORIENTATION_LANDSCAPE_INVERSE && !tutorialManager.running) {
                LoyaltyCardBarcodeActivity.start(ctx)
            }
        }.launchIn(lifecycle.coroutineScope)
    }

    /**
     * The thresholds form a hysteresis. From undefined or portrait, only 88–92 or 268–272 switch
     * to landscape inverse; from landscape inverse, only 170–190, 350–360 or 0–10 return to
     * portrait. For example, 91 gives landscape inverse, then 45 keeps it, then 5 gives portrait.
     */
    private val orientationFlow = OrientationFlow(ctx).runningFold(ORIENTATION_UNDEFINED) { orientation, rotation ->
        when (orientation) {
            ORIENTATION_UNDEFINED, ORIENTATION_PORTRAIT,
            -> {
                if (
                    (rotation in 268..272) ||
                    (rotation in 88..92)
                ) ORIENTATION_LANDSCAPE_INVERSE else orientation
            }
            else -> {
                if (
                    (rotation in 170..190) ||
                    (rotation in 350..360) ||
                    (rotation in 0..10)
                ) ORIENTATION_PORTRAIT else orientation
            }
        }
    }

    private companion object {
        const val ORIENTATION_UNDEFINED = 0

        const val ORIENTATION_PORTRAIT = 1

        const val ORIENTATION_LANDSCAPE_INVERSE = 2
    }
}
