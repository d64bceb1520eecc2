/*
 * A click listener that carries a target and an index. On each click it passes both, with the
 * clicked view, to a static handler chosen by caseId: a question fragment's number-change handler
 * or a rating bar's rating-change handler.
 */
package survey;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.view.RatingBar;
import ua.com.garralor.survey.ui.question.QuestionFragment;

public final class SurveyClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int caseId;
    public final int index;
    public final Object target;

    public SurveyClickListener(Object target, int index, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // target is cast per case, so caseId 0 needs a QuestionFragment and any other caseId needs
        // a Function1.
        Object target = this.target;
        int i = this.index;
        switch (this.caseId) {
            case 0:
                QuestionFragment.invokeNumberChanged((QuestionFragment) target, i, view);
                break;
            default:
                RatingBar.invokeRatingChanged((Function1) target, i, view);
                break;
        }
    }
}
