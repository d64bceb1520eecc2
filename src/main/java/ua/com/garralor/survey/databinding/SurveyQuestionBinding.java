/*
 * Binds the survey question screen: a LinearLayout root with an app bar, question text, hint
 * texts, the nested number-answer panel, a comment field and a send button. inflate builds the
 * layout and hands it to bind, which finds each child by ID in a fixed order. The numbers child is
 * wrapped by SurveyAnswerNumbersBinding.bind, so its twelve views are checked as part of this
 * bind. A returned binding holds every view; otherwise an exception names the first one missing.
 */
package ua.com.garralor.survey.databinding;

import ua.com.garralor.survey.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class SurveyQuestionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreementTv;

    @NonNull
    public final AppBar appbar;

    @NonNull
    public final TextInputEditText commentEt;

    @NonNull
    public final TextView commentHint;

    @NonNull
    public final TextInputLayout commentL;

    @NonNull
    public final TextView estimateHintTv;

    @NonNull
    public final TextView maxEstimateHintTv;

    @NonNull
    public final TextView minEstimateHintTv;

    /**
     * Wraps the included answer panel; its own views are reached through this field, for example
     * numbers.number5Btn.
     */
    @NonNull
    public final SurveyAnswerNumbersBinding numbers;

    @NonNull
    public final TextView questionTextTv;

    @NonNull
    public final PrimaryButton sendBtn;

    private SurveyQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv, @NonNull AppBar appbar, @NonNull TextInputEditText commentEt, @NonNull TextView commentHint, @NonNull TextInputLayout commentL, @NonNull TextView estimateHintTv, @NonNull TextView maxEstimateHintTv, @NonNull TextView minEstimateHintTv, @NonNull SurveyAnswerNumbersBinding numbers, @NonNull TextView questionTextTv, @NonNull PrimaryButton sendBtn) {
        this.rootView = rootView;
        this.agreementTv = agreementTv;
        this.appbar = appbar;
        this.commentEt = commentEt;
        this.commentHint = commentHint;
        this.commentL = commentL;
        this.estimateHintTv = estimateHintTv;
        this.maxEstimateHintTv = maxEstimateHintTv;
        this.minEstimateHintTv = minEstimateHintTv;
        this.numbers = numbers;
        this.questionTextTv = questionTextTv;
        this.sendBtn = sendBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static SurveyQuestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params without attaching;
        // the addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.survey_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SurveyQuestionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so on failure it names the view that was
        // missing.
        int id;
        missingId:
        {
            // Order is agreementTv, appbar, commentEt, commentHint, commentL, estimateHintTv,
            // maxEstimateHintTv, minEstimateHintTv, numbers, questionTextTv, sendBtn; the first
            // one absent is the one reported.
            id = R.id.agreementTv;
            TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
            if (agreementTv != null) {
                id = R.id.appbar;
                AppBar appbar = ViewBindings.findChildViewById(rootView, id);
                if (appbar != null) {
                    id = R.id.commentEt;
                    TextInputEditText commentEt = ViewBindings.findChildViewById(rootView, id);
                    if (commentEt != null) {
                        id = R.id.commentHint;
                        TextView commentHint = ViewBindings.findChildViewById(rootView, id);
                        if (commentHint != null) {
                            id = R.id.commentL;
                            TextInputLayout commentL = ViewBindings.findChildViewById(rootView, id);
                            if (commentL != null) {
                                id = R.id.estimateHintTv;
                                TextView estimateHintTv = ViewBindings.findChildViewById(rootView, id);
                                if (estimateHintTv != null) {
                                    id = R.id.maxEstimateHintTv;
                                    TextView maxEstimateHintTv = ViewBindings.findChildViewById(rootView, id);
                                    if (maxEstimateHintTv != null) {
                                        id = R.id.minEstimateHintTv;
                                        TextView minEstimateHintTv = ViewBindings.findChildViewById(rootView, id);
                                        if (minEstimateHintTv != null) {
                                            id = R.id.numbers;
                                            // Found as a plain View, since the panel's typed views
                                            // come from the nested binding rather than from this
                                            // lookup.
                                            View numbers = ViewBindings.findChildViewById(rootView, id);
                                            if (numbers != null) {
                                                // Binding the panel here, before questionTextTv and
                                                // sendBtn are looked up, means a missing panel child
                                                // throws from the nested bind with that child's ID
                                                // even if questionTextTv or sendBtn are also absent.
                                                // The nested bind also needs the panel's root to be
                                                // a ConstraintLayout.
                                                SurveyAnswerNumbersBinding binding = SurveyAnswerNumbersBinding.bind(numbers);
                                                id = R.id.questionTextTv;
                                                TextView questionTextTv = ViewBindings.findChildViewById(rootView, id);
                                                if (questionTextTv != null) {
                                                    id = R.id.sendBtn;
                                                    PrimaryButton sendBtn = ViewBindings.findChildViewById(rootView, id);
                                                    if (sendBtn != null) {
                                                        // The root cast throws ClassCastException unless the
                                                        // layout's top view is a LinearLayout.
                                                        return new SurveyQuestionBinding((LinearLayout) rootView, agreementTv, appbar, commentEt, commentHint, commentL, estimateHintTv, maxEstimateHintTv, minEstimateHintTv, binding, questionTextTv, sendBtn);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null, with id still on that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
