/*
 * A two-argument function bound to a HomeFragment. It forwards the fragment, a tutorial builder
 * and a Unit to one of two static configuration methods, chosen by caseId, and returns that
 * method's result.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;
import ua.com.garralor.selfscan.ui.home.HomeFragment;

public final class HomeTutorialLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final HomeFragment fragment;

    public HomeTutorialLambda(HomeFragment homeFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object builder, Object unitArg) {
        int i = this.caseId;
        HomeFragment homeFragment = this.fragment;
        Unit unit = (Unit) unitArg;
        switch (i) {
            case 0:
                // The builder is cast per case. An instance with caseId 0 must receive a
                // step-groups builder and any other a steps builder, or a ClassCastException
                // follows.
                return HomeFragment.configureTutorialGroups(homeFragment, (TutorialStepGroupsBuilder) builder, unit);
            default:
                return HomeFragment.configureTutorialSteps(homeFragment, (TutorialStepsBuilder) builder, unit);
        }
    }
}
