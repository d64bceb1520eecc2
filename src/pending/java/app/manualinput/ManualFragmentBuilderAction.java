/*
 * Function2 that lets tutorial builder callbacks reach lambdas on a captured
 * ManualBarcodeEnterFragment. Kind 0 forwards a groups builder and any other kind forwards a steps
 * builder, each with a Unit argument, and it returns whatever the lambda returns.
 */
package app.manualinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;
import ua.com.garralor.selfscan.ui.manual.ManualBarcodeEnterFragment;

public final class ManualFragmentBuilderAction implements Function2 {
    public final int kind;
    public final ManualBarcodeEnterFragment fragment;

    public ManualFragmentBuilderAction(ManualBarcodeEnterFragment manualBarcodeEnterFragment, int kind) {
        this.kind = kind;
        this.fragment = manualBarcodeEnterFragment;
    }

    @Override
    public final Object invoke(Object builder, Object unit) {
        // The builder cast is unchecked. Passing a steps builder with kind 0, or a groups builder
        // with any other kind, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ManualBarcodeEnterFragment.onTutorialGroupsBuild$lambda$71(this.fragment, (TutorialStepGroupsBuilder) builder, (Unit) unit);
            default:
                return ManualBarcodeEnterFragment.onTutorialStepsBuild$lambda$72(this.fragment, (TutorialStepsBuilder) builder, (Unit) unit);
        }
    }
}
