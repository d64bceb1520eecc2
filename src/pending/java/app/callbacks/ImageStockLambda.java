/*
 * Captures a modifier, one object, a long and two ints once, then replays them into one of four
 * composable helpers each time it is invoked with a Composer and an Integer. The kind field picks
 * the helper and also decides how the shared object field is cast: an ImageVector for kind 0, an
 * OffsetProvider for kind 1, a ControlPanelFiltersModel for kind 2, or a Stock for any other kind.
 */
package app.callbacks;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.ImageKt;
import ua.com.garralor.valsarex.repo.products.Stock;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelFiltersModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelKt;
import ua.com.garralor.valsarex.ui.product.shared.StockKt;

public final class ImageStockLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Holds a different type for each kind, so the constructor caller must pass an object that
     * matches the chosen kind, or invoke fails at the cast.
     */
    public final Object imageOrOffset;
    public final long longArg;
    public final int intArg1;
    public final int intArg2;
    public final int kind;

    public ImageStockLambda(Modifier modifier, Object item, long longArg, int intArg1, int intArg2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.imageOrOffset = item;
        this.longArg = longArg;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * equal inputs give an identical instance whichever constructor is used.
     */
    public ImageStockLambda(Object item, Modifier modifier, long longArg, int intArg1, int intArg2, int kind) {
        this.kind = kind;
        this.imageOrOffset = item;
        this.modifier = modifier;
        this.longArg = longArg;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Kinds 0 and 1 pass the object before the modifier, while kind 2 and the default pass the
        // modifier first; the long and both ints are forwarded unchanged in every branch.
        switch (this.kind) {
            case 0:
                return ImageKt.iconVectorContent((ImageVector) this.imageOrOffset, this.modifier, this.longArg,
                        this.intArg1, this.intArg2, (Composer) o, (Integer) o2);
            case 1:
                return AndroidCursorHandle_androidKt.g((OffsetProvider) this.imageOrOffset, this.modifier,
                        this.longArg, this.intArg1, this.intArg2, (Composer) o, (Integer) o2);
            case 2:
                return ControlPanelKt.controlPanelContent(this.modifier, (ControlPanelFiltersModel) this.imageOrOffset,
                        this.longArg, this.intArg1, this.intArg2, (Composer) o, (Integer) o2);
            default:
                return StockKt.stockRecompose(this.modifier, (Stock) this.imageOrOffset,
                        this.longArg, this.intArg1, this.intArg2, (Composer) o, (Integer) o2);
        }
    }
}
