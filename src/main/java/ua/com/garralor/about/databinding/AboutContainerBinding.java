/*
 * Binds the about_container layout to typed references for its app bar, tab layout, toolbar,
 * pager, toolbar container and the toolbar's two text views. Callers either inflate, optionally
 * attaching to a parent, or pass an existing view to bind; both paths end in bind. bind checks
 * seven child ids in order and builds the binding only when all are found. The one-argument
 * inflate has no parent and never attaches.
 */
package ua.com.garralor.about.databinding;

import ua.com.garralor.about.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;



public final class AboutContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout aboutAuchanAppBar;

    @NonNull
    public final TabLayout aboutAuchanContainerTl;

    @NonNull
    public final Toolbar aboutAuchanToolBar;

    @NonNull
    public final ViewPager aboutAuchanVp;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final TextView toolbarSubTitleTv;

    @NonNull
    public final TextView toolbarTitleTv;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each public
     * field is non-null for the life of the binding.
     */
    private AboutContainerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout aboutAuchanAppBar,
            @NonNull TabLayout aboutAuchanContainerTl,
            @NonNull Toolbar aboutAuchanToolBar,
            @NonNull ViewPager aboutAuchanVp,
            @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextView toolbarSubTitleTv,
            @NonNull TextView toolbarTitleTv) {
        this.rootView = rootView;
        this.aboutAuchanAppBar = aboutAuchanAppBar;
        this.aboutAuchanContainerTl = aboutAuchanContainerTl;
        this.aboutAuchanToolBar = aboutAuchanToolBar;
        this.aboutAuchanVp = aboutAuchanVp;
        this.toolbarContainer = toolbarContainer;
        this.toolbarSubTitleTv = toolbarSubTitleTv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AboutContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach false, so the layout is inflated without parent layout
        // params and the addView branch cannot run.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // attach is always false here, and attaching is done by addView below. This way bind
        // receives the layout's own root rather than the parent, which LayoutInflater.inflate
        // returns when it attaches.
        View root = inflater.inflate(R.layout.about_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AboutContainerBinding.bind(root);
    }

    @NonNull
    public static AboutContainerBinding bind(@NonNull View rootView) {
        // The lookups are nested so that the first missing id stops the chain, and id still holds
        // that id for the message. For example, a layout lacking the subtitle view fails at the
        // sixth check and reports R.id.toolbarSubTitleTv, even if the title view would have been
        // found.
        int id;
        id = R.id.aboutAuchanAppBar;
        AppBarLayout aboutAuchanAppBar = ViewBindings.findChildViewById(rootView, id);
        if (aboutAuchanAppBar != null) {
            id = R.id.aboutAuchanContainerTl;
            TabLayout aboutAuchanContainerTl = ViewBindings.findChildViewById(rootView, id);
            if (aboutAuchanContainerTl != null) {
                id = R.id.aboutAuchanToolBar;
                Toolbar aboutAuchanToolBar = ViewBindings.findChildViewById(rootView, id);
                if (aboutAuchanToolBar != null) {
                    id = R.id.aboutAuchanVp;
                    ViewPager aboutAuchanVp = ViewBindings.findChildViewById(rootView, id);
                    if (aboutAuchanVp != null) {
                        id = R.id.toolbarContainer;
                        ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarContainer != null) {
                            id = R.id.toolbarSubTitleTv;
                            TextView toolbarSubTitleTv = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarSubTitleTv != null) {
                                id = R.id.toolbarTitleTv;
                                TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
                                if (toolbarTitleTv != null) {
                                    return new AboutContainerBinding((ConstraintLayout) rootView, aboutAuchanAppBar,
                                            aboutAuchanContainerTl, aboutAuchanToolBar, aboutAuchanVp,
                                            toolbarContainer, toolbarSubTitleTv, toolbarTitleTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its package:type/entry name. If the id
        // has no name in these resources, it throws Resources.NotFoundException instead of the
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
