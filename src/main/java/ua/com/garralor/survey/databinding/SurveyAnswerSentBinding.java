/*
 * Binds the confirmation layout shown once an answer is sent: a LinearLayout root holding a close
 * button, an icon and a label. inflate builds the layout and passes the result to bind, which
 * looks up the three children by ID and either returns a complete binding or throws, naming the
 * first ID it could not find.
 */
package ua.com.garralor.survey.databinding;

import ua.com.garralor.survey.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;

public final class SurveyAnswerSentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButton closeBtn;

    @NonNull
    public final AppCompatImageView iconIv;

    @NonNull
    public final AppCompatTextView labelTv;

    private SurveyAnswerSentBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton closeBtn, @NonNull AppCompatImageView iconIv, @NonNull AppCompatTextView labelTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.iconIv = iconIv;
        this.labelTv = labelTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static SurveyAnswerSentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view itself is returned; the parent still supplies
        // layout params, and the view is added by hand below only when asked. parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.survey_answer_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SurveyAnswerSentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run closeBtn, iconIv, labelTv; a null at any step leaves id on that ID and drops
        // to the throw after the block.
        missingId:
        {
            id = R.id.closeBtn;
            PrimaryButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn != null) {
                id = R.id.iconIv;
                AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
                if (iconIv != null) {
                    id = R.id.labelTv;
                    AppCompatTextView labelTv = ViewBindings.findChildViewById(rootView, id);
                    if (labelTv != null) {
                        // The root cast throws ClassCastException unless the layout's top view is
                        // a LinearLayout.
                        return new SurveyAnswerSentBinding((LinearLayout) rootView, closeBtn, iconIv, labelTv);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
