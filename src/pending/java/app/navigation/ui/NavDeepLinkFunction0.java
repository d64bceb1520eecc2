/*
 * Wraps a NavDeepLink as a no-argument function whose kind, set once in the constructor, picks one
 * of eight static NavDeepLink methods to call with the link.
 */
package app.navigation.ui;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class NavDeepLinkFunction0 implements Function0 {
    private final int kind;
    private final NavDeepLink link;

    public NavDeepLinkFunction0(NavDeepLink navDeepLink, int i) {
        this.kind = i;
        this.link = navDeepLink;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavDeepLink.d(this.link);
            case 1:
                return NavDeepLink.c(this.link);
            case 2:
                return NavDeepLink.a(this.link);
            case 3:
                return NavDeepLink.i(this.link);
            case 4:
                return NavDeepLink.g(this.link);
            case 5:
                return NavDeepLink.b(this.link);
            case 6:
                return NavDeepLink.f(this.link);
            // Kind 7, and any value outside 0 to 6, reaches NavDeepLink.e; kinds 0 to 6 map to d,
            // c, a, i, g, b and f in that order.
            default:
                return NavDeepLink.e(this.link);
        }
    }
}
