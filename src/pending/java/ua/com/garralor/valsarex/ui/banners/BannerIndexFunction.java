/*
 * Kotlin one-argument function that casts its input to Integer and returns the static firstPage
 * helper's result.
 */
package ua.com.garralor.valsarex.ui.banners;

import kotlin.jvm.functions.Function1;

public final class BannerIndexFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BannersKt$Banners$2$1.firstPage((Integer) obj);
    }
}
