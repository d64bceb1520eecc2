/*
 * Binds mc_wishlist_product_item_content, the content part of a wishlist row: a ConstraintLayout
 * with a product image, a title, an action button and a ComposeView named price.
 * McWishlistProductBinding calls bind on the view it finds under productItemView, while inflate
 * serves callers that need the content layout alone. All four children must be present, or bind
 * throws a NullPointerException naming the first one missing in its order.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McWishlistProductItemContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryButton actionBtn;

    @NonNull
    public final ImageView imageIv;

    /**
     * A ComposeView, whose content comes from Compose through setContent rather than from ordinary
     * view properties.
     */
    @NonNull
    public final ComposeView price;

    @NonNull
    public final TextView titleTv;

    private McWishlistProductItemContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryButton actionBtn, @NonNull ImageView imageIv,
            @NonNull ComposeView price, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.imageIv = imageIv;
        this.price = price;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McWishlistProductItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McWishlistProductItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then attaches manually so that bind receives the ConstraintLayout
        // root, not the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mc_wishlist_product_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McWishlistProductItemContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order actionBtn, imageIv, price, titleTv, and the first null result
        // breaks out with id still set to that child; a layout lacking both price and titleTv, for
        // example, reports price, since titleTv is never searched.
        missingId: {
            id = R.id.actionBtn;
            PrimaryButton actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.imageIv;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            id = R.id.price;
            ComposeView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Built only when every lookup succeeded; the root must be a ConstraintLayout or this
            // cast throws.
            return new McWishlistProductItemContentBinding((ConstraintLayout) rootView, actionBtn,
                    imageIv, price, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
