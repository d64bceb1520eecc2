/*
 * Handles a menu item click by delegating to one of three static handlers selected by a fixed
 * index. It returns that handler's boolean, which tells Android whether the click was consumed.
 */
package callbacks;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.extension.ActionBarKt;
import ua.com.garralor.welvinix.ui.error.warning.WarningMenuItemHelperKt;
import ua.com.garralor.products.ui.base.BaseProductsFragment;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int index;
    /**
     * Is a Function1 for index 0, a Fragment for index 1 and a BaseProductsFragment for every
     * other index.
     */
    public final Object target;

    public MenuItemClickListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.index) {
            case 0:
                return ActionBarKt.invokeOnMenuItemClick((Function1) this.target, menuItem);
            case 1:
                return WarningMenuItemHelperKt.onWarningMenuItemClick((Fragment) this.target, menuItem);
            default:
                return BaseProductsFragment.onMenuItemClick((BaseProductsFragment) this.target, menuItem);
        }
    }
}
