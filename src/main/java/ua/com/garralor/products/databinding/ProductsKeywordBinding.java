/*
 * Binds the products_keyword layout. Its ConstraintLayout root serves both as rootView and as
 * baseItemHeader, and bind looks up three children by id in a fixed order: keywordBottomLine,
 * keywordCategoryIv, then keywordName. The local i holds the id of the latest lookup, so the
 * NullPointerException names the first child that comes back null. inflate builds the view
 * unattached, adds it to the parent only when asked, and then binds it.
 */
package ua.com.garralor.products.databinding;

import ua.com.garralor.products.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ProductsKeywordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout baseItemHeader;
    @NonNull
    public final View keywordBottomLine;
    @NonNull
    public final AppCompatImageView keywordCategoryIv;
    @NonNull
    public final TextView keywordName;
    @NonNull
    private final ConstraintLayout rootView;

    private ProductsKeywordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout baseItemHeader, @NonNull View keywordBottomLine, @NonNull AppCompatImageView keywordCategoryIv, @NonNull TextView keywordName) {
        this.rootView = rootView;
        this.baseItemHeader = baseItemHeader;
        this.keywordBottomLine = keywordBottomLine;
        this.keywordCategoryIv = keywordCategoryIv;
        this.keywordName = keywordName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductsKeywordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.products_keyword, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductsKeywordBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of a missing-id message.
        ConstraintLayout baseItemHeader = (ConstraintLayout) rootView;
        int i = R.id.keywordBottomLine;
        View keywordBottomLine = ViewBindings.findChildViewById(rootView, R.id.keywordBottomLine);
        if (keywordBottomLine != null) {
            i = R.id.keywordCategoryIv;
            AppCompatImageView keywordCategoryIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.keywordCategoryIv);
            // A missing image throws here at once, while a missing bottom line or name falls
            // through to the shared throw below; both messages are built from the id in i.
            if (keywordCategoryIv == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
            }
            i = R.id.keywordName;
            TextView keywordName = (TextView) ViewBindings.findChildViewById(rootView, R.id.keywordName);
            if (keywordName != null) {
                return new ProductsKeywordBinding((ConstraintLayout) rootView, baseItemHeader, keywordBottomLine, keywordCategoryIv, keywordName);
            }
        }
        // Example: the bottom line and image are found but the name is not, so i equals
        // R.id.keywordName and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
