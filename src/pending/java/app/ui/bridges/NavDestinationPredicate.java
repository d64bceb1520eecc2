/*
 * Function1 that tests a NavDestination against a captured NavControllerImpl, returning the
 * boolean from NavControllerImpl.k for variant 0 or NavControllerImpl.c for any other value.
 */
package app.ui.bridges;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationPredicate implements Function1 {
    public final int variant;
    public final NavControllerImpl navController;

    public NavDestinationPredicate(NavControllerImpl navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg0) {
        // An argument that is not a NavDestination fails the cast before any call, while null
        // passes the cast and reaches the static as it is.
        boolean result;
        switch (variant) {
            case 0:
                result = NavControllerImpl.k(navController, (NavDestination) arg0);
                break;
            default:
                result = NavControllerImpl.c(navController, (NavDestination) arg0);
                break;
        }
        return result;
    }
}
