/*
 * A one-argument function bound to a QuestionViewModel that forwards each incoming value to a
 * number-change or a comment-change handler, chosen by caseId.
 */
package survey;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.survey.ui.question.QuestionViewModel;

public final class QuestionActionLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final QuestionViewModel viewModel;

    public QuestionActionLambda(QuestionViewModel questionViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = questionViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        QuestionViewModel questionViewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                // Case 0 unboxes the value, so a null or non-Integer input throws before the
                // handler runs.
                return QuestionViewModel.onNumberChanged(questionViewModel, ((Integer) value).intValue());
            default:
                return QuestionViewModel.onCommentChanged(questionViewModel, (String) value);
        }
    }
}
