/*
 * Adapts four static SelectStoreActivity handlers to one Kotlin Function1 type. The constructor
 * fixes the activity and an action code, and each invoke casts its single argument to the type the
 * chosen handler takes, then forwards it with the activity.
 */
package app.stores.lambdas;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.stores.ui.select.SelectStoreActivity;
import ua.com.garralor.stores.ui.select.SelectStoreNav;

// Passes its argument to one of the activity's handlers, chosen by action.
public final class SelectStoreLambda implements Function1 {
    public final int action;
    public final SelectStoreActivity activity;

    public SelectStoreLambda(SelectStoreActivity selectStoreActivity, int action) {
        this.action = action;
        this.activity = selectStoreActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0, 1 and 2 pick navigation, title and back-callback; any other code goes to
        // onSearchQuery. A mismatched argument, such as a String under code 0, throws
        // ClassCastException, while a null argument passes the cast.
        switch (this.action) {
            case 0:
                return SelectStoreActivity.handleNavigation(this.activity, (SelectStoreNav) obj);
            case 1:
                return SelectStoreActivity.updateTitle(this.activity, (String) obj);
            case 2:
                return SelectStoreActivity.onBackCallback(this.activity, (OnBackPressedCallback) obj);
            default:
                return SelectStoreActivity.onSearchQuery(this.activity, (String) obj);
        }
    }
}
