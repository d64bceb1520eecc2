/*
 * Lets the banner composables be re-run as a Function2 of Composer and int. The captured list,
 * flag and two int values go back unchanged, together with the invoke arguments, to the
 * pager-content function or the indicator-content function.
 */
package app.ui.banners;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.banners.BannersKt;

public final class BannersContentFunction implements Function2 {

    // Picks which composable body is re-run.
    public final int variant;

    public final List banners;

    public final boolean flag;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The variant is the last constructor parameter but is stored first. The two ints keep their
     * order, changed flags then default flags.
     */
    public BannersContentFunction(List list, boolean z, int i, int i2, int i3) {
        this.variant = i3;
        this.banners = list;
        this.flag = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument arrives boxed and is unboxed to int, so a null there throws
                // NullPointerException.
                return BannersKt.bannerPagerContent(this.banners, this.flag, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BannersKt.bannerIndicatorContent(this.banners, this.flag, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
