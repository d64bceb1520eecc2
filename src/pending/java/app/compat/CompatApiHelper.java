/*
 * Two static wrappers: one returns a JobServiceEngine's binder, the other sets a view's autofill
 * importance to the fixed value 1.
 */
package app.compat;

import android.app.job.JobServiceEngine;
import android.os.IBinder;
import android.view.View;

public abstract class CompatApiHelper {
    public static IBinder getBinderFrom(JobServiceEngine impl) {
        return impl.getBinder();
    }

    public static void markImportantForAutofill(View view) {
        view.setImportantForAutofill(1);
    }
}
