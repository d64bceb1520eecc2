/*
 * Defers one call on a stored target. With classId 0 the target must be a Preview and gets
 * notifyReset. Any other id casts it to FirebaseInstallations for the static c.
 */
package app.camera3;

import androidx.camera.core.Preview;

import com.google.firebase.installations.FirebaseInstallations;

public final class PreviewResetRunnable implements Runnable {
    public final int classId;
    /**
     * Declared as Object because the two branches need unrelated types, so a mismatched id and
     * target fails with ClassCastException only when run.
     */
    public final Object target;

    public PreviewResetRunnable(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Preview) obj).notifyReset();
                return;
            default:
                FirebaseInstallations.c((FirebaseInstallations) obj);
                return;
        }
    }
}
