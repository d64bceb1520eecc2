/*
 * Binds the main_page_categories layout: a ConstraintLayout root with a divider View, an Epoxy
 * list view categoriesRv and a TextView. bind checks the three ids in order and fails on the first
 * one absent. MainPageBinding calls it on the view it finds under R.id.categoriesL, and the
 * inflate overloads feed it a freshly inflated root.
 */
package ua.com.garralor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.main.R;

public final class MainPageCategoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so any view class in the layout satisfies this lookup.
     */
    @NonNull
    public final View categoriesDivider;

    /**
     * EpoxyRecyclerView comes from the Epoxy library. This class only stores the reference and
     * configures nothing on it.
     */
    @NonNull
    public final EpoxyRecyclerView categoriesRv;

    @NonNull
    public final TextView categoriesTv;

    private MainPageCategoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull View categoriesDivider, @NonNull EpoxyRecyclerView categoriesRv,
            @NonNull TextView categoriesTv) {
        this.rootView = rootView;
        this.categoriesDivider = categoriesDivider;
        this.categoriesRv = categoriesRv;
        this.categoriesTv = categoriesTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root. Attachment happens below when requested
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.main_page_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPageCategoriesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.categoriesDivider;
            View categoriesDivider = ViewBindings.findChildViewById(rootView, id);
            if (categoriesDivider == null) {
                break missingId;
            }

            id = R.id.categoriesRv;
            // The found view is cast to EpoxyRecyclerView on assignment. A plain RecyclerView with
            // this id would throw ClassCastException rather than the missing-view error.
            EpoxyRecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
            if (categoriesRv == null) {
                break missingId;
            }

            id = R.id.categoriesTv;
            TextView categoriesTv = ViewBindings.findChildViewById(rootView, id);
            if (categoriesTv == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout, including when the root is the
            // categoriesL view passed in by MainPageBinding.
            return new MainPageCategoriesBinding((ConstraintLayout) rootView, categoriesDivider,
                    categoriesRv, categoriesTv);
        }
        // Names whichever of the three ids failed first, for example categoriesRv when the divider
        // is present but the list is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
