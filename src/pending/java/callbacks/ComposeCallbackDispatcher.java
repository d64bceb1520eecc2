/*
 * Adapts one stored Function0 to a Function1 whose argument type depends on a fixed index chosen
 * at construction. invoke casts the incoming object to the type the selected target expects and
 * returns whatever that target returns, so the caller and the index must agree on the argument
 * type. Both fields are final, so an instance has no mutable state.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.extension.FragmentKt;
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryKt;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldKt;

public final class ComposeCallbackDispatcher implements Function1 {
    /**
     * Selects the target in invoke and never changes after construction.
     */
    public final int index;
    public final Function0 function;

    public ComposeCallbackDispatcher(int i, Function0 function0) {
        this.index = i;
        this.function = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj before the call. An argument of the wrong type for the chosen index,
        // such as an Offset with index 2, throws ClassCastException, while null passes the cast.
        switch (this.index) {
            case 0:
                return FragmentKt.onBackPressed(this.function, (OnBackPressedCallback) obj);
            case 1:
                return TextFieldSelectionManager_androidKt.d(this.function, (Density) obj);
            case 2:
                return AppBarKt.b(this.function, (GraphicsLayerScope) obj);
            case 3:
                return AppBarKt.a(this.function, (GraphicsLayerScope) obj);
            case 4:
                return RoomDatabase.a(this.function, (SQLiteConnection) obj);
            case 5:
                return ProductGalleryKt.onTap(this.function, (Offset) obj);
            case 6:
                return DragGestureDetectorKt.b(this.function, (PointerInputChange) obj);
            // Every index outside 0 to 6 reaches the keyboard-action target, so the caller must
            // pass a KeyboardActionScope for those indexes.
            default:
                return QtyFieldKt.onKeyboardAction(this.function, (KeyboardActionScope) obj);
        }
    }
}
