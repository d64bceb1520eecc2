/*
 * Function1 that casts its argument to the type the mode expects and returns the result of one of
 * six static EditUserTagPresenter methods on the stored presenter. Modes 0 to 4 take a String,
 * ProductInfo, Boolean, Pair or UserTagViewModel in turn, and any other value takes a Category.
 */
package usertag.wrappers;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.sdk.Category;
import ua.com.garralor.common.sdk.ProductInfo;
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagPresenter;
import ua.com.garralor.planner.ui.edit.usertag.UserTagViewModel;

public final class EditUserTagPresenterFunction implements Function1 {
    public final int mode;
    public final EditUserTagPresenter presenter;

    public EditUserTagPresenterFunction(EditUserTagPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument whose type does not match the mode fails with ClassCastException before the
        // presenter is reached. A null argument passes every cast.
        switch (mode) {
            case 0: {
                return EditUserTagPresenter.g(presenter, (String) obj);
            }
            case 1: {
                return EditUserTagPresenter.p(presenter, (ProductInfo) obj);
            }
            case 2: {
                return EditUserTagPresenter.k(presenter, (Boolean) obj);
            }
            case 3: {
                return EditUserTagPresenter.l(presenter, (Pair) obj);
            }
            case 4: {
                return EditUserTagPresenter.m(presenter, (UserTagViewModel) obj);
            }
            default: {
                return EditUserTagPresenter.c(presenter, (Category) obj);
            }
        }
    }
}
