/*
 * Binds the main_page layout, whose LinearLayout root combines plain views with three included
 * sections. For appbar, buttons and categoriesL, the found view is passed to that section's own
 * bind. One call to bind or inflate therefore checks the whole page tree. The nested bindings wrap
 * view objects already in this tree and inflate nothing again.
 */
package ua.com.garralor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.main.R;

public final class MainPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allPromotionsTv;

    /**
     * A binding, not a view. Its root view is appbar.getRoot().
     */
    @NonNull
    public final MainPageAppbarBinding appbar;

    @NonNull
    public final FragmentContainerView bannersL;

    @NonNull
    public final MainPageButtonsBinding buttons;

    @NonNull
    public final MainPageCategoriesBinding categoriesL;

    @NonNull
    public final FrameLayout surveyPromptL;

    private MainPageBinding(@NonNull LinearLayout rootView, @NonNull TextView allPromotionsTv,
            @NonNull MainPageAppbarBinding appbar, @NonNull FragmentContainerView bannersL,
            @NonNull MainPageButtonsBinding buttons, @NonNull MainPageCategoriesBinding categoriesL,
            @NonNull FrameLayout surveyPromptL) {
        this.rootView = rootView;
        this.allPromotionsTv = allPromotionsTv;
        this.appbar = appbar;
        this.bannersL = bannersL;
        this.buttons = buttons;
        this.categoriesL = categoriesL;
        this.surveyPromptL = surveyPromptL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.allPromotionsTv;
            TextView allPromotionsTv = ViewBindings.findChildViewById(rootView, id);
            if (allPromotionsTv == null) {
                break missingId;
            }

            id = R.id.appbar;
            // Found as a plain View because its children are checked by the nested binding, not
            // here.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // Runs before bannersL is checked and throws its own NullPointerException for a
            // missing inner id. So if myStoreName and bannersL were both absent, the message would
            // name myStoreName.
            MainPageAppbarBinding binding_appbar = MainPageAppbarBinding.bind(appbar);

            id = R.id.bannersL;
            FragmentContainerView bannersL = ViewBindings.findChildViewById(rootView, id);
            if (bannersL == null) {
                break missingId;
            }

            id = R.id.buttons;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            // Same pattern as appbar. The found view must be a ConstraintLayout, since
            // MainPageButtonsBinding.bind casts its root to one.
            MainPageButtonsBinding binding_buttons = MainPageButtonsBinding.bind(buttons);

            id = R.id.categoriesL;
            View categoriesL = ViewBindings.findChildViewById(rootView, id);
            if (categoriesL == null) {
                break missingId;
            }
            // Likewise, MainPageCategoriesBinding.bind checks its three inner ids before
            // surveyPromptL is looked up.
            MainPageCategoriesBinding binding_categoriesL = MainPageCategoriesBinding.bind(categoriesL);

            id = R.id.surveyPromptL;
            FrameLayout surveyPromptL = ViewBindings.findChildViewById(rootView, id);
            if (surveyPromptL == null) {
                break missingId;
            }

            // Passes the nested binding objects, not the raw views found for appbar, buttons and
            // categoriesL.
            return new MainPageBinding((LinearLayout) rootView, allPromotionsTv, binding_appbar,
                    bannersL, binding_buttons, binding_categoriesL, surveyPromptL);
        }
        // id only ever holds the ids set in this method. A failure inside a nested bind throws
        // from there and never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
