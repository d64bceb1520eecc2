/*
 * Wraps a single Function2 and, depending on kind, hands it to one of seven helpers in top-bar,
 * localization, floating action button, tutorial step and list saver code. Kinds 0 to 4 take a
 * Composer and an Integer, kind 5 takes a TutorialStepsBuilder and a Unit, and every other kind
 * takes a SaverScope and an untyped value.
 */
package app.callbacks;

import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.TopAppBarKt;
import ua.tortevio.core.ui.localize.LocalizeKt;
import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;

public final class TopAppBarLambda implements Function2 {
    public final Function2 content;
    public final int kind;

    public TopAppBarLambda(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                return TopAppBarKt.renderOptionalContent(this.content, (Composer) o, (Integer) o2);
            case 1:
                return TopAppBarKt.invokeSurfaceContent(this.content, (Composer) o, (Integer) o2);
            case 2:
                return LocalizeKt.localizedContent(this.content, (Composer) o, (Integer) o2);
            case 3:
                return FloatingActionButtonKt.c(this.content, (Composer) o, (Integer) o2);
            case 4:
                return FloatingActionButtonKt.f(this.content, (Composer) o, (Integer) o2);
            case 5:
                // Kind 5 is called with the tutorial builder and Unit, not with Compose arguments,
                // so a Composer passed here fails at the TutorialStepsBuilder cast.
                return TutorialStepGroupsBuilder.invokeStepLambda(this.content, (TutorialStepsBuilder) o, (Unit) o2);
            default:
                // The second argument is passed on without a cast, so any value reaches the saver
                // helper unchecked by this class.
                return ListSaverKt.a(this.content, (SaverScope) o, o2);
        }
    }
}
