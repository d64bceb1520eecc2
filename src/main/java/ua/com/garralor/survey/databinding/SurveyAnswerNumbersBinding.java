/*
 * Gives typed access to the number-answer panel, which is an ImageView plus eleven TextViews found
 * by ID under a ConstraintLayout root. Only bind is offered, so this class works on a view tree
 * that already exists, such as the panel nested in the question layout, whose binding calls it.
 * bind checks each ID in turn and either returns a binding with every view filled or throws, so a
 * built instance never holds a null view.
 */
package ua.com.garralor.survey.databinding;

import ua.com.garralor.survey.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class SurveyAnswerNumbersBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arcIv;

    @NonNull
    public final TextView number0Btn;

    @NonNull
    public final TextView number10Btn;

    @NonNull
    public final TextView number1Btn;

    @NonNull
    public final TextView number2Btn;

    @NonNull
    public final TextView number3Btn;

    @NonNull
    public final TextView number4Btn;

    @NonNull
    public final TextView number5Btn;

    @NonNull
    public final TextView number6Btn;

    @NonNull
    public final TextView number7Btn;

    @NonNull
    public final TextView number8Btn;

    @NonNull
    public final TextView number9Btn;

    /**
     * Parameters follow the text order of the IDs, so number10Btn sits between number0Btn and
     * number1Btn, matching the order in which bind passes them.
     */
    private SurveyAnswerNumbersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arcIv, @NonNull TextView number0Btn, @NonNull TextView number10Btn, @NonNull TextView number1Btn, @NonNull TextView number2Btn, @NonNull TextView number3Btn, @NonNull TextView number4Btn, @NonNull TextView number5Btn, @NonNull TextView number6Btn, @NonNull TextView number7Btn, @NonNull TextView number8Btn, @NonNull TextView number9Btn) {
        this.rootView = rootView;
        this.arcIv = arcIv;
        this.number0Btn = number0Btn;
        this.number10Btn = number10Btn;
        this.number1Btn = number1Btn;
        this.number2Btn = number2Btn;
        this.number3Btn = number3Btn;
        this.number4Btn = number4Btn;
        this.number5Btn = number5Btn;
        this.number6Btn = number6Btn;
        this.number7Btn = number7Btn;
        this.number8Btn = number8Btn;
        this.number9Btn = number9Btn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    /**
     * Searches rootView's children for each required ID, then casts the root to ConstraintLayout,
     * which throws ClassCastException for any other root type.
     */
    @NonNull
    public static SurveyAnswerNumbersBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so once the block is left it still names the view that
        // was not found.
        int id;
        // Each lookup sits inside the previous one's null check; the first null skips every later
        // lookup and falls out of this labelled block to the error path, while full success
        // returns from inside it.
        missingId:
        {
            // Lookup order is arcIv, number0Btn, number10Btn, then number1Btn through number9Btn.
            // If both number3Btn and number7Btn were absent, number3Btn is tried first, so only it
            // is reported.
            id = R.id.arcIv;
            ImageView arcIv = ViewBindings.findChildViewById(rootView, id);
            if (arcIv != null) {
                id = R.id.number0Btn;
                TextView number0Btn = ViewBindings.findChildViewById(rootView, id);
                if (number0Btn != null) {
                    id = R.id.number10Btn;
                    TextView number10Btn = ViewBindings.findChildViewById(rootView, id);
                    if (number10Btn != null) {
                        id = R.id.number1Btn;
                        TextView number1Btn = ViewBindings.findChildViewById(rootView, id);
                        if (number1Btn != null) {
                            id = R.id.number2Btn;
                            TextView number2Btn = ViewBindings.findChildViewById(rootView, id);
                            if (number2Btn != null) {
                                id = R.id.number3Btn;
                                TextView number3Btn = ViewBindings.findChildViewById(rootView, id);
                                if (number3Btn != null) {
                                    id = R.id.number4Btn;
                                    TextView number4Btn = ViewBindings.findChildViewById(rootView, id);
                                    if (number4Btn != null) {
                                        id = R.id.number5Btn;
                                        TextView number5Btn = ViewBindings.findChildViewById(rootView, id);
                                        if (number5Btn != null) {
                                            id = R.id.number6Btn;
                                            TextView number6Btn = ViewBindings.findChildViewById(rootView, id);
                                            if (number6Btn != null) {
                                                id = R.id.number7Btn;
                                                TextView number7Btn = ViewBindings.findChildViewById(rootView, id);
                                                if (number7Btn != null) {
                                                    id = R.id.number8Btn;
                                                    TextView number8Btn = ViewBindings.findChildViewById(rootView, id);
                                                    if (number8Btn != null) {
                                                        id = R.id.number9Btn;
                                                        TextView number9Btn = ViewBindings.findChildViewById(rootView, id);
                                                        if (number9Btn != null) {
                                                            // Reached only when all twelve lookups found a view.
                                                            return new SurveyAnswerNumbersBinding((ConstraintLayout) rootView, arcIv, number0Btn, number10Btn, number1Btn, number2Btn, number3Btn, number4Btn, number5Btn, number6Btn, number7Btn, number8Btn, number9Btn);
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
        }
        // Turns the int ID back into its full resource name so the message is readable; for a
        // missing number3Btn the name ends in id/number3Btn.
        String missingId = rootView.getResources().getResourceName(id);

        // A missing view surfaces as a NullPointerException carrying that name, not as a null
        // field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
