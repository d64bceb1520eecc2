/*
 * Defers one of two TagSimpleFragment lambdas behind a no-argument function: index 0 returns the
 * empty-image-view delegate result and any other index the view model result, each computed from
 * the stored fragment.
 */
package planner;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.addtag.simple.TagSimpleFragment;

public final class TagSimpleFragmentAction implements Function0 {
    public final TagSimpleFragment fragment;
    public final int index;

    public TagSimpleFragmentAction(TagSimpleFragment tagSimpleFragment, int index) {
        this.index = index;
        this.fragment = tagSimpleFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TagSimpleFragment.emptyImageViewDelegateLambda(this.fragment);
            default:
                return TagSimpleFragment.viewModelLambda(this.fragment);
        }
    }
}
