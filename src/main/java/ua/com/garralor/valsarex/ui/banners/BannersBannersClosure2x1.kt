package ua.com.garralor.valsarex.ui.banners

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Pause between automatic page advances, in milliseconds; five seconds per banner.
 */
private const val AUTO_SCROLL_DELAY = 5_000L

// Moves the banner pager one page forward at a fixed interval while the scope is active.
internal class BannersBannersClosure2x1(
    private val total: Int,
    private val pageState: PagerState,
    private val coroutineScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    /**
     * The loop stops once the given scope is cancelled, but each move is launched in the stored
     * coroutineScope instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(AUTO_SCROLL_DELAY)
            // Always steps forward by one; wrapping past the last of total pages depends on
            // bannersMove.
            bannersMove(total, pageState, coroutineScope) { it + 1 }
        }
    }
}
