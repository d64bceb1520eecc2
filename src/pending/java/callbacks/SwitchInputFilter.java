/*
 * Implements Android's InputFilter by handing every filter call, with its arguments unchanged, to
 * one of five static filters selected by a fixed index. Under that contract, the returned
 * CharSequence replaces source from start to end within dest from dstart to dend, and null means
 * the source is accepted as is.
 */
package callbacks;

import android.text.InputFilter;
import android.text.Spanned;

import ua.com.garralor.ciamfeedback.ui.feedback.FeedbackFragment;
import ua.com.garralor.common.extension.EditTextKt;
import ua.com.garralor.valsarex.ui.address.form.AddressFormFragment;
import ua.com.garralor.altanix.ui.feedback.AltaNixFragment;
import ua.com.garralor.survey.ui.question.QuestionFragment;

public final class SwitchInputFilter implements InputFilter {
    public final int index;

    public SwitchInputFilter(int i) {
        this.index = i;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // The six arguments are passed in the order received. Any index above 3, or below 0, uses
        // the address-form filter.
        switch (this.index) {
            case 0:
                return EditTextKt.filterInput(charSequence, i, i2, spanned, i3, i4);
            case 1:
                return QuestionFragment.onCommentInputFilter(charSequence, i, i2, spanned, i3, i4);
            case 2:
                return FeedbackFragment.onInputFilter(charSequence, i, i2, spanned, i3, i4);
            case 3:
                return AltaNixFragment.onInputFilter(charSequence, i, i2, spanned, i3, i4);
            default:
                return AddressFormFragment.onInputFilter(charSequence, i, i2, spanned, i3, i4);
        }
    }
}
