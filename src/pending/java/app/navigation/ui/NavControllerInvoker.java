/*
 * Wraps a NavController as a no-argument function that returns NavController.b for kind 0 and
 * NavController.e for any other kind.
 */
package app.navigation.ui;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavControllerInvoker implements Function0 {
    private final int kind;
    private final NavController controller;

    public NavControllerInvoker(NavController navController, int i) {
        this.kind = i;
        this.controller = navController;
    }

    @Override
    public final Object invoke() {
        // The kind is final, so one instance takes the same branch on every call.
        switch (this.kind) {
            case 0:
                return NavController.b(this.controller);
            default:
                return NavController.e(this.controller);
        }
    }
}
