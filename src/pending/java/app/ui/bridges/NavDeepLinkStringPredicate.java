/*
 * Function1 that works as a string test against one NavDeepLink: invoke casts its argument to
 * String and returns the result of NavDestinationImpl.d for variant 0 or NavDestinationImpl.c
 * otherwise.
 */
package app.ui.bridges;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class NavDeepLinkStringPredicate implements Function1 {
    public final int variant;
    public final NavDeepLink deepLink;

    public NavDeepLinkStringPredicate(NavDeepLink deepLink, int variant) {
        this.variant = variant;
        this.deepLink = deepLink;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The primitive result is boxed to Boolean on return, because Function1 returns Object.
        boolean result;
        switch (variant) {
            case 0:
                result = NavDestinationImpl.d(deepLink, (String) arg0);
                break;
            default:
                result = NavDestinationImpl.c(deepLink, (String) arg0);
                break;
        }
        return result;
    }
}
