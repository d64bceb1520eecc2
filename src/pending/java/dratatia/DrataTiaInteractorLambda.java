/*
 * Adapts the tag handlers of DrataTiaInteractor to Function1. The argument given to invoke is cast
 * to Tag and forwarded together with the stored interactor.
 */
package dratatia;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.Tag;
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaInteractor;

// Passes a tag to one of the interactor's handlers, chosen by action.
public final class DrataTiaInteractorLambda implements Function1 {
    public final int action;
    public final DrataTiaInteractor interactor;

    public DrataTiaInteractorLambda(DrataTiaInteractor drataTiaInteractor, int action) {
        this.action = action;
        this.interactor = drataTiaInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Action 0 calls selectTag and every other action calls deselectTag. A non-Tag argument
        // throws ClassCastException, while null passes the cast and reaches the handler.
        switch (this.action) {
            case 0:
                return DrataTiaInteractor.selectTag(this.interactor, (Tag) obj);
            default:
                return DrataTiaInteractor.deselectTag(this.interactor, (Tag) obj);
        }
    }
}
