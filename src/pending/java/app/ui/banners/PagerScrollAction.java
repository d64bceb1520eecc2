/*
 * A no-argument action that targets a fixed banner page. The page index, PagerState and
 * CoroutineScope are captured at construction, and invoke passes them to a scroll helper or an
 * animate helper depending on the variant.
 */
package app.ui.banners;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import ua.com.garralor.valsarex.ui.banners.BannersKt;

public final class PagerScrollAction implements Function0 {

    // Picks which pager action runs.
    public final int variant;

    /**
     * Passed on as is, with no range check here, so a page beyond the pager's count reaches the
     * helper unchanged.
     */
    public final int page;

    public final PagerState pagerState;

    public final CoroutineScope scope;

    public PagerScrollAction(int i, PagerState pagerState, CoroutineScope coroutineScope, int i2) {
        this.variant = i2;
        this.page = i;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls scrollPagerToPage and any other value calls animatePagerToPage. Both
        // receive identical arguments, and the helper's result is returned.
        switch (this.variant) {
            case 0:
                PagerState pagerState = this.pagerState;
                CoroutineScope coroutineScope = this.scope;
                return BannersKt.scrollPagerToPage(this.page, pagerState, coroutineScope);
            default:
                PagerState pagerState2 = this.pagerState;
                CoroutineScope coroutineScope2 = this.scope;
                return BannersKt.animatePagerToPage(this.page, pagerState2, coroutineScope2);
        }
    }
}
