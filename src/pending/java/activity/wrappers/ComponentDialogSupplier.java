/*
 * Function0 that, on invoke, returns the result of one of two static ComponentDialog methods for
 * the stored dialog. Mode 0 selects the first and every other value the second.
 */
package activity.wrappers;

import androidx.activity.ComponentDialog;

import kotlin.jvm.functions.Function0;

public final class ComponentDialogSupplier implements Function0 {
    public final int mode;
    public final ComponentDialog dialog;

    public ComponentDialogSupplier(ComponentDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return ComponentDialog.a(dialog);
            }
            default: {
                return ComponentDialog.c(dialog);
            }
        }
    }
}
