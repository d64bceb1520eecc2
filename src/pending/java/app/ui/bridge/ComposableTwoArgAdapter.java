/*
 * Forwards a stored long and one object, plus a Composer and a changed count, to a composable
 * picked by kind. The object is a Modifier, a Function2, a String or a TopCategoryModel, depending
 * on that kind.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeKt;
import ua.com.garralor.valsarex.ui.category.tree.TopCategoryModel;

public final class ComposableTwoArgAdapter implements Function2 {
    public final Object argument;
    // Selects which composable the call is forwarded to.
    public final int kind;
    /**
     * The same long is used for every kind; it is handed on untouched as the target's first
     * argument.
     */
    public final long value;

    public ComposableTwoArgAdapter(int kind, long value, Object argument) {
        this.kind = kind;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return AndroidCursorHandle_androidKt.b(this.value, (Modifier) this.argument, (Composer) first, (Integer) second);
            case 1:
                return FloatingActionButtonKt.d(this.value, (Function2) this.argument, (Composer) first, (Integer) second);
            case 2:
                return SnackbarKt.d(this.value, (String) this.argument, (Composer) first, (Integer) second);
            // Kinds other than 0, 1 and 2 end here, so argument must be a TopCategoryModel.
            default:
                return CategoryTreeKt.renderMasterCategoryContent(this.value, (TopCategoryModel) this.argument, (Composer) first, (Integer) second);
        }
    }
}
