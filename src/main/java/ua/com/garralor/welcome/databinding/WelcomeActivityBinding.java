/*
 * Wraps the views of the welcome_activity layout in typed, non-null fields so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by id and throws NullPointerException naming the
 * resource if any child is absent. Only after all lookups succeed does it call the private
 * constructor. The root must be a ConstraintLayout because bind casts it, and an instance never
 * changes once built.
 */
package ua.com.garralor.welcome.databinding;

import ua.com.garralor.welcome.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;



public final class WelcomeActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView welcomeActionsBtn;
    @NonNull
    public final FrameLayout welcomeContainer;
    @NonNull
    public final TabLayout welcomeDotTabLayout;
    @NonNull
    public final LinearLayoutCompat welcomeOnboardingContainer;
    @NonNull
    public final ViewPager welcomeViewPager;

    /**
     * Private, so bind is the only way to build an instance; bind calls it only after every lookup
     * succeeded, which is why all fields hold non-null views.
     */
    private WelcomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView welcomeActionsBtn, @NonNull FrameLayout welcomeContainer, @NonNull TabLayout welcomeDotTabLayout, @NonNull LinearLayoutCompat welcomeOnboardingContainer, @NonNull ViewPager welcomeViewPager) {
        this.rootView = rootView;
        this.welcomeActionsBtn = welcomeActionsBtn;
        this.welcomeContainer = welcomeContainer;
        this.welcomeDotTabLayout = welcomeDotTabLayout;
        this.welcomeOnboardingContainer = welcomeOnboardingContainer;
        this.welcomeViewPager = welcomeViewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is built with no parent and is not attached
        // anywhere; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the returned view is the layout's own root,
        // which bind needs; a given parent still informs the inflated layout parameters, and
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.welcome_activity, parent, false);
        // If attachToParent is true and parent is null, the call fails with NullPointerException
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeActivityBinding bind(@NonNull View rootView) {
        // findChildViewById searches beneath rootView for the id; a view of another type under
        // that id fails this cast with ClassCastException before the null check runs.
        AppCompatTextView welcomeActionsBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.welcomeActionsBtn);
        if (welcomeActionsBtn == null) {
            int id = R.id.welcomeActionsBtn;
            // getResourceName turns the int id into its resource name for the message; lookups run
            // in field order, so only the first missing view is reported.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        FrameLayout welcomeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.welcomeContainer);
        if (welcomeContainer == null) {
            int id = R.id.welcomeContainer;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        TabLayout welcomeDotTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.welcomeDotTabLayout);
        if (welcomeDotTabLayout == null) {
            int id = R.id.welcomeDotTabLayout;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        LinearLayoutCompat welcomeOnboardingContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.welcomeOnboardingContainer);
        if (welcomeOnboardingContainer == null) {
            int id = R.id.welcomeOnboardingContainer;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ViewPager welcomeViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.welcomeViewPager);
        if (welcomeViewPager == null) {
            int id = R.id.welcomeViewPager;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This cast requires the layout's root element to be a ConstraintLayout.
        return new WelcomeActivityBinding((ConstraintLayout) rootView, welcomeActionsBtn, welcomeContainer, welcomeDotTabLayout, welcomeOnboardingContainer, welcomeViewPager);
    }
}
