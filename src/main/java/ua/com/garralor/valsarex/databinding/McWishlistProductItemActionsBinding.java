/*
 * Binds mc_wishlist_product_item_actions, a LinearLayout holding compare and remove floating
 * action buttons. McWishlistProductBinding also binds it, handing over the view it finds under
 * productItemActions.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.valsarex.R;

public final class McWishlistProductItemActionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionsL;

    @NonNull
    public final FloatingActionButton compareBtn;

    @NonNull
    public final FloatingActionButton removeBtn;

    private McWishlistProductItemActionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionsL, @NonNull FloatingActionButton compareBtn,
            @NonNull FloatingActionButton removeBtn) {
        this.rootView = rootView;
        this.actionsL = actionsL;
        this.compareBtn = compareBtn;
        this.removeBtn = removeBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McWishlistProductItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McWishlistProductItemActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation keeps the inflated LinearLayout as bind's input; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mc_wishlist_product_item_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McWishlistProductItemActionsBinding bind(@NonNull View rootView) {
        // actionsL and rootView are the same view; this cast runs before the lookups, so a root
        // that is not a LinearLayout throws ClassCastException even if both buttons exist.
        LinearLayout actionsL = (LinearLayout) rootView;

        int id;
        // The buttons are checked compare first, then remove; if compareBtn is missing, removeBtn
        // is never searched and the error names compareBtn.
        missingId: {
            id = R.id.compareBtn;
            FloatingActionButton compareBtn = ViewBindings.findChildViewById(rootView, id);
            if (compareBtn == null) {
                break missingId;
            }

            id = R.id.removeBtn;
            FloatingActionButton removeBtn = ViewBindings.findChildViewById(rootView, id);
            if (removeBtn == null) {
                break missingId;
            }

            return new McWishlistProductItemActionsBinding((LinearLayout) rootView, actionsL,
                    compareBtn, removeBtn);
        }
        // id names the button whose lookup returned null, and getResourceName turns it into the
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
