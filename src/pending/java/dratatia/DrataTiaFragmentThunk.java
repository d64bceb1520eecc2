/*
 * Supplies values on demand from a DrataTiaFragment as a Function0: invoke forwards the stored
 * fragment to one of three static methods and returns whatever that method produces.
 */
package dratatia;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.addtag.extend.DrataTiaFragment;

// Lazily creates one of the fragment's dependencies, chosen by action.
public final class DrataTiaFragmentThunk implements Function0 {
    public final int action;
    public final DrataTiaFragment fragment;

    public DrataTiaFragmentThunk(DrataTiaFragment drataTiaFragment, int action) {
        this.action = action;
        this.fragment = drataTiaFragment;
    }

    @Override
    public final Object invoke() {
        // Code 0 gives createViewModelParameters and code 1 createTutorialStorage; any other code
        // gives createTagAdapter.
        switch (this.action) {
            case 0:
                return DrataTiaFragment.createViewModelParameters(this.fragment);
            case 1:
                return DrataTiaFragment.createTutorialStorage(this.fragment);
            default:
                return DrataTiaFragment.createTagAdapter(this.fragment);
        }
    }
}
