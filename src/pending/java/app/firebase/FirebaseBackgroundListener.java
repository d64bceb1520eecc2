/*
 * Adapter that forwards each background-state change for one captured FirebaseApp to the static
 * helper FirebaseApp.a, passing the boolean flag through unchanged.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public FirebaseBackgroundListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    public final void a(boolean background) {
        FirebaseApp.a(this.app, background);
    }
}
