package ua.com.garralor.planner.ui.qrcode.share

import kotlinx.coroutines.flow.first

/** Suspends until the activity's tutorial readiness flow emits a matching value. */
internal class ShareByQrCodeActivityTutorialHandlerClosure2x1(
    private val activity: ShareByQrCodeActivity,
) : suspend () -> Boolean {
    /**
     * Flow.first with a predicate suspends until a value passes it and then cancels collection; if
     * the flow completes first it throws NoSuchElementException.
     */
    override suspend fun invoke(): Boolean =
        activity.tutorialReadyFlow.first(ShareByQrCodeActivityTutorialHandlerClosure2x1x1())
}
