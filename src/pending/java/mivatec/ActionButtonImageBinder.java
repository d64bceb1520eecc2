/*
 * Adapts ActionButtonKt.bindIcon to Function1. The icon, background, size and visibility are
 * captured up front, so the binding can be applied to an ImageView later.
 */
package mivatec;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.product.shared.ActionButtonKt;

// Binds the action button's icon to the given ImageView.
public final class ActionButtonImageBinder implements Function1 {
    public final boolean visible;
    public final int iconRes;
    public final int backgroundRes;
    public final int width;
    public final int height;

    /**
     * The visibility flag comes last here but is passed first to bindIcon, so callers must follow
     * this constructor order, not the field order.
     */
    public ActionButtonImageBinder(int iconRes, int backgroundRes, int width, int height, boolean visible) {
        this.visible = visible;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ImageView throws ClassCastException.
        ImageView it = (ImageView) obj;
        return ActionButtonKt.bindIcon(this.visible, this.iconRes, this.backgroundRes, this.width, this.height, it);
    }
}
