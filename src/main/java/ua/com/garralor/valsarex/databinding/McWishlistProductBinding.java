/*
 * Binds mc_wishlist_product, a SwipeRevealLayout row whose two children are themselves bound
 * layouts: the actions part and the content part. bind takes the root by cast, finds each child
 * view by id and passes it to that child's own bind. A failure can therefore come from this
 * class's missing-id check or from inside a nested binding. The result gives a caller typed access
 * to both parts of one row.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;
import ua.com.garralor.valsarex.R;

public final class McWishlistProductBinding implements ViewBinding {
    @NonNull
    private final SwipeRevealLayout rootView;

    @NonNull
    public final SwipeRevealLayout itemSwipeRevealContainer;

    @NonNull
    public final McWishlistProductItemActionsBinding productItemActions;

    @NonNull
    public final McWishlistProductItemContentBinding productItemView;

    private McWishlistProductBinding(@NonNull SwipeRevealLayout rootView,
            @NonNull SwipeRevealLayout itemSwipeRevealContainer,
            @NonNull McWishlistProductItemActionsBinding productItemActions,
            @NonNull McWishlistProductItemContentBinding productItemView) {
        this.rootView = rootView;
        this.itemSwipeRevealContainer = itemSwipeRevealContainer;
        this.productItemActions = productItemActions;
        this.productItemView = productItemView;
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McWishlistProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McWishlistProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mc_wishlist_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McWishlistProductBinding bind(@NonNull View rootView) {
        // The root is exposed twice, as rootView and as itemSwipeRevealContainer, and is taken by
        // cast because findChildViewById looks only below the root; a root that is not a
        // SwipeRevealLayout throws here, before any lookup.
        SwipeRevealLayout itemSwipeRevealContainer = (SwipeRevealLayout) rootView;

        int id;
        missingId: {
            id = R.id.productItemActions;
            View productItemActions = ViewBindings.findChildViewById(rootView, id);
            if (productItemActions == null) {
                break missingId;
            }
            // The found view goes straight to the nested bind, which checks its own children and
            // can throw its own NullPointerException before productItemView is even searched.
            McWishlistProductItemActionsBinding bindingProductItemActions = McWishlistProductItemActionsBinding.bind(productItemActions);

            id = R.id.productItemView;
            View productItemView = ViewBindings.findChildViewById(rootView, id);
            if (productItemView == null) {
                break missingId;
            }
            McWishlistProductItemContentBinding bindingProductItemView = McWishlistProductItemContentBinding.bind(productItemView);

            return new McWishlistProductBinding((SwipeRevealLayout) rootView, itemSwipeRevealContainer,
                    bindingProductItemActions, bindingProductItemView);
        }
        // id still holds productItemActions or productItemView, whichever lookup came back null,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
