/*
 * Wraps two MenuMainPageFragment callbacks in one Function2, chosen by kind. Kind 0 reads its
 * arguments as a Composer and an Integer. Every other kind reads them as a
 * TutorialStepGroupsBuilder and a MenuModel.
 */
package compose.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.main.ui.page.menu.MenuMainPageFragment;
import ua.com.garralor.main.ui.page.menu.MenuModel;

public final class MenuPageContentFunction implements Function2 {
    public final MenuMainPageFragment fragment;
    public final int kind;

    public MenuPageContentFunction(MenuMainPageFragment menuMainPageFragment, int kind) {
        this.kind = kind;
        this.fragment = menuMainPageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MenuMainPageFragment.renderMenu$lambda$11$lambda$6(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            // The two branches expect different argument types, so an instance built with the
            // wrong kind for its caller fails with ClassCastException.
            default:
                return MenuMainPageFragment.buildTutorialSteps$lambda$10(this.fragment, (TutorialStepGroupsBuilder) obj, (MenuModel) obj2);
        }
    }
}
