/*
 * Wraps the survey activity's layout, whose top view is a FrameLayout, so callers reach it through
 * a typed field; inflate builds the view tree and passes it to bind, which wraps it.
 */
package ua.com.garralor.survey.databinding;

import ua.com.garralor.survey.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class SurveyActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    private SurveyActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static SurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurveyActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.survey_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SurveyActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up holding the same FrameLayout; the cast throws ClassCastException if
        // the view passed in is some other type.
        FrameLayout fl = (FrameLayout)rootView;

        return new SurveyActivityBinding((FrameLayout) rootView, fl);
    }
}
