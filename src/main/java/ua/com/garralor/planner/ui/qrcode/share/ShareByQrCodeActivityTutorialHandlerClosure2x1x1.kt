package ua.com.garralor.planner.ui.qrcode.share

// Passes the readiness flag through unchanged.
internal class ShareByQrCodeActivityTutorialHandlerClosure2x1x1 : suspend (Boolean) -> Boolean {
    /**
     * Returned as is, so the group's readiness check succeeds only when the flow emits true.
     */
    override suspend operator fun invoke(ready: Boolean): Boolean = ready
}
