/*
 * Wraps the planner item edit presenter's callbacks as Kotlin one-argument functions so they can
 * be passed where a Function1 is expected. Each instance binds the presenter and a variant, and
 * invoke() casts its argument to the type that variant's callback takes and returns the callback's
 * result. PlannerCallbackDispatcher in this package keeps such instances as targets and hands
 * them, with each emitted value, to the presenter's relay methods.
 */
package app.planner.bridge;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.PlannerItem;
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemPresenter;
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemViewModel;
import ua.com.garralor.planner.ui.edit.planneritem.PlannerItemCategoryViewModel;

public final class EditPlannerItemPresenterFunction implements Function1 {
    // Selects which presenter callback this shared instance forwards to.
    public final int variant;
    public final EditPlannerItemPresenter target;

    public EditPlannerItemPresenterFunction(EditPlannerItemPresenter arg, int variant) {
        this.variant = variant;
        this.target = arg;
    }

    @Override
    public final Object invoke(Object p0) {
        // A wrong argument type for the variant, such as a String given to variant 0, throws
        // ClassCastException here before the presenter is reached, while a null argument passes
        // every cast. Variants 4, 9, 10, 12, 13 and the default all take a String, so mixing those
        // up is not caught by the cast.
        switch (this.variant) {
            case 0:
                return EditPlannerItemPresenter.onPlannerIdReceived(this.target, ((Long) p0));
            case 1:
                return EditPlannerItemPresenter.onPlannerItemLoaded(this.target, ((PlannerItem) p0));
            case 2:
                return EditPlannerItemPresenter.onViewModelReady(this.target, ((EditPlannerItemViewModel) p0));
            case 3:
                return EditPlannerItemPresenter.onLoadError(this.target, ((Throwable) p0));
            case 4:
                return EditPlannerItemPresenter.onErrorMessage(this.target, ((String) p0));
            case 5:
                return EditPlannerItemPresenter.onErrorCode(this.target, ((Integer) p0));
            case 6:
                return EditPlannerItemPresenter.onItemAdded(this.target, ((Long) p0));
            case 7:
                return EditPlannerItemPresenter.onFlagChanged(this.target, ((Boolean) p0));
            case 8:
                return EditPlannerItemPresenter.onFavoriteChanged(this.target, ((Boolean) p0));
            case 9:
                return EditPlannerItemPresenter.onTextChanged(this.target, ((String) p0));
            case 10:
                return EditPlannerItemPresenter.onTextEntered(this.target, ((String) p0));
            case 11:
                return EditPlannerItemPresenter.onCategorySelected(this.target, ((PlannerItemCategoryViewModel) p0));
            case 12:
                return EditPlannerItemPresenter.onStatusChanged(this.target, ((String) p0));
            case 13:
                return EditPlannerItemPresenter.onStringValueChanged(this.target, ((String) p0));
            default:
                return EditPlannerItemPresenter.onNoteChanged(this.target, ((String) p0));
        }
    }
}
