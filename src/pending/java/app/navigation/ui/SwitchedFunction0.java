/*
 * Packs two objects and a boolean into a no-argument function. On invoke it passes them to one of
 * four static handlers picked by kind: a navigator state call, a drawer call, or a category click
 * in one of two view models. The general constructor takes the kind first, while the
 * three-argument constructor fixes kind 1 for the drawer case.
 */
package app.navigation.ui;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import ua.com.garralor.valsarex.repo.categories.Category;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeViewModel;
import ua.com.garralor.valsarex.ui.home.HomeViewModel;

public final class SwitchedFunction0 implements Function0 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    /**
     * Stores the drawer state in first and the scope in second, the slots that case 1 reads them
     * from.
     */
    public SwitchedFunction0(boolean z, DrawerState drawerState, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.flag = z;
        this.first = drawerState;
        this.second = coroutineScope;
    }

    public SwitchedFunction0(int i, Object obj, boolean z, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Slot order varies by case: case 2 expects a Category in first and the view model
                // in second, the default case the reverse, so swapping them makes a cast throw.
                return NavController.NavControllerNavigatorState.b((NavController.NavControllerNavigatorState) this.first, (NavBackStackEntry) this.second, this.flag);
            case 1:
                return DrawerKt.e(this.flag, (DrawerState) this.first, (CoroutineScope) this.second);
            case 2:
                return CategoryTreeViewModel.onCategoryClick((Category) this.first, (CategoryTreeViewModel) this.second, this.flag);
            default:
                // Kind 3 and any other unlisted value land here.
                return HomeViewModel.onHomeCategoryClick((HomeViewModel) this.first, (Category) this.second, this.flag);
        }
    }
}
