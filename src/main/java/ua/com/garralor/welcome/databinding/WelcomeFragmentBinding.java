/*
 * Wraps the four views of the welcome_fragment layout in typed, non-null fields. Only the
 * three-argument inflate exists, so callers must always state a parent, which may be null, and
 * whether to attach. inflate passes the inflated root to bind. bind looks up each child by id,
 * throws NullPointerException naming the first one missing, and otherwise builds the immutable
 * binding around a ConstraintLayout root.
 */
package ua.com.garralor.welcome.databinding;

import ua.com.garralor.welcome.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;

public final class WelcomeFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView welcomeDescTv;
    @NonNull
    public final PrimaryButton welcomeKnowBtn;
    @NonNull
    public final ImageView welcomeLogoIv;
    @NonNull
    public final AppCompatTextView welcomeTitleTv;

    private WelcomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView welcomeDescTv, @NonNull PrimaryButton welcomeKnowBtn, @NonNull ImageView welcomeLogoIv, @NonNull AppCompatTextView welcomeTitleTv) {
        this.rootView = rootView;
        this.welcomeDescTv = welcomeDescTv;
        this.welcomeKnowBtn = welcomeKnowBtn;
        this.welcomeLogoIv = welcomeLogoIv;
        this.welcomeTitleTv = welcomeTitleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root comes back for bind; attaching, when
        // asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeFragmentBinding bind(@NonNull View rootView) {
        // The four lookups run in field order and stop at the first missing id; an existing view
        // of the wrong type fails the cast with ClassCastException instead.
        AppCompatTextView welcomeDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.welcomeDescTv);
        if (welcomeDescTv == null) {
            int id = R.id.welcomeDescTv;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The layout element under this id must be a PrimaryButton or a subclass, or the cast
        // fails.
        PrimaryButton welcomeKnowBtn = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.welcomeKnowBtn);
        if (welcomeKnowBtn == null) {
            int id = R.id.welcomeKnowBtn;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ImageView welcomeLogoIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.welcomeLogoIv);
        if (welcomeLogoIv == null) {
            int id = R.id.welcomeLogoIv;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView welcomeTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.welcomeTitleTv);
        if (welcomeTitleTv == null) {
            int id = R.id.welcomeTitleTv;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all four views were found; the root cast requires a ConstraintLayout
        // at the top of the layout.
        return new WelcomeFragmentBinding((ConstraintLayout) rootView, welcomeDescTv, welcomeKnowBtn, welcomeLogoIv, welcomeTitleTv);
    }
}
