/*
 * Captures one object and one boolean and replays them later as a no-argument Function0. invoke()
 * casts target to the type the chosen kind expects and passes it with flag to one of seven calls,
 * returning that call's result. Kinds 0 to 5 each have their own branch, and every other value,
 * including 6 and negatives, falls to the HomeViewModel navigation branch.
 */
package app.ui.bridge;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.fragment.app.Fragment;
import androidx.room.coroutines.ConnectionPoolImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.androidx.scope.FragmentExtKt;

import ua.com.garralor.valsarex.ui.home.HomeViewModel;

public final class DeferredActionThunk implements Function0 {
    // selects which call invoke() dispatches to
    public final int kind;
    public final boolean flag;

    /**
     * Its runtime type must match the kind, for example a FocusRequester for kind 2 and a
     * ConnectionPoolImpl for kind 3, or invoke() throws ClassCastException.
     */
    public final Object target;

    public DeferredActionThunk(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LegacyPlatformTextInputServiceAdapter legacyPlatformTextInputServiceAdapter = (LegacyPlatformTextInputServiceAdapter) this.target;
                return CoreTextFieldKt.c(this.flag, legacyPlatformTextInputServiceAdapter);
            case 1:
                return CheckboxKt.a((Function1) this.target, this.flag);
            case 2:
                return ExposedDropdownMenuKt.b(this.flag, (FocusRequester) this.target);
            case 3:
                ConnectionPoolImpl connectionPoolImpl = (ConnectionPoolImpl) this.target;
                return ConnectionPoolImpl.a(connectionPoolImpl, this.flag);
            case 4:
                Fragment fragment = (Fragment) this.target;
                return FragmentExtKt.a(fragment, this.flag);
            case 5:
                return ContextMenuUiKt.d((Function0) this.target, this.flag);
            default:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                return HomeViewModel.navigateToCategoryTree(homeViewModel, this.flag);
        }
    }

    /**
     * Produces the same state as the first constructor with the boolean and the object swapped in
     * the parameter list, so either order gives the same behaviour.
     */
    public DeferredActionThunk(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }
}
