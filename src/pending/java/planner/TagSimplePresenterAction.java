/*
 * Feeds a single value into one of four TagSimplePresenter lambdas along with the stored
 * presenter, chosen by the constructor index.
 */
package planner;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract$View;
import ua.com.garralor.planner.ui.addtag.simple.TagSimplePresenter;

public final class TagSimplePresenterAction implements Function1 {
    public final TagSimplePresenter presenter;
    public final int index;

    public TagSimplePresenterAction(TagSimplePresenter tagSimplePresenter, int index) {
        this.index = index;
        this.presenter = tagSimplePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Indexes 0 and 1 both take a ViewState, so only the index tells the bind-events and
            // build-view-state paths apart.
            case 0:
                return TagSimplePresenter.bindEventsLambda(this.presenter, (TagSimpleContract$View.ViewState) obj);
            case 1:
                return TagSimplePresenter.buildViewStateLambda(this.presenter, (TagSimpleContract$View.ViewState) obj);
            case 2:
                return TagSimplePresenter.updateDataPairLambda(this.presenter, (Pair) obj);
            // Every index from 3 up, and any negative one, treats the argument as a List.
            default:
                return TagSimplePresenter.updateDataListLambda(this.presenter, (List) obj);
        }
    }
}
