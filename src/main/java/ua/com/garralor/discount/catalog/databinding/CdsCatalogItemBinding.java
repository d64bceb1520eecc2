/*
 * Wraps a card layout for one catalog entry and exposes its preview image view. inflate builds the
 * layout and hands its root to bind, which finds the image child and throws if the layout lacks
 * it.
 */
package ua.com.garralor.discount.catalog.databinding;

import ua.com.garralor.discount.catalog.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CdsCatalogItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView previewIv;

    private CdsCatalogItemBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatImageView previewIv) {
        this.rootView = rootView;
        this.previewIv = previewIv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CdsCatalogItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here and attaching afterwards keeps the return value as the inflated root.
        // With true, inflate would return parent, and bind would search the wrong view. If
        // attachToParent is true, parent must not be null or addView fails.
        View root = inflater.inflate(R.layout.cds_catalog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CdsCatalogItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.previewIv;
            AppCompatImageView previewIv = ViewBindings.findChildViewById(rootView, id);
            if (previewIv == null) {
                break missingId;
            }

            return new CdsCatalogItemBinding((CardView) rootView, previewIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
