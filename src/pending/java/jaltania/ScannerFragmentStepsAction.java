/*
 * Configures tutorial content for ScannerFragment. Kind 0 fills a step-groups builder and any
 * other kind fills a steps builder. Each is done through a static ScannerFragment method that also
 * receives the fragment and the Unit second argument.
 */
package jaltania;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.barcodescanner.ui.scanner.ScannerFragment;
import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;

public final class ScannerFragmentStepsAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final ScannerFragment fragment;

    public ScannerFragmentStepsAction(ScannerFragment scannerFragment, int i) {
        kind = i;
        fragment = scannerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // The builder type expected in the first argument depends on kind, so the caller
                // must pair them. For example, passing a TutorialStepsBuilder with kind 0 throws
                // ClassCastException here.
                TutorialStepGroupsBuilder tutorialStepGroupsBuilder = (TutorialStepGroupsBuilder)obj;
                return ScannerFragment.configureTutorialGroups(fragment, tutorialStepGroupsBuilder, (Unit)obj2);
            } default: {
                TutorialStepsBuilder tutorialStepsBuilder = (TutorialStepsBuilder)obj;
                return ScannerFragment.configureTutorialSteps(fragment, tutorialStepsBuilder, (Unit)obj2);
            }
        }
    }
}
