/*
 * Holds four values and, when invoked with a content argument, a Composer and a changed count,
 * forwards all seven to one composable chosen by kind. The meaning of the four slots changes with
 * kind. For kind 1 they are a MainPageModel, the survey and loyalty providers and the fragment.
 * For kind 0 they are a Brush, a LegacyTextFieldState, a TextFieldValue and an OffsetMapping. The
 * first invoke argument also changes type: a Modifier, a PaddingValues or a SaveableStateHolder.
 */
package app.ui.bridge;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.common.di.provider.LoyaltyProvider;
import ua.com.garralor.common.di.provider.SurveyProvider;
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;
import ua.com.garralor.main.ui.page.home.MainPageModel;

public final class ComposableThreeArgAdapter implements Function3 {
    public final Object first;
    public final Object fourth;
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * kind comes first here, then the four slots in the order the target expects them.
     */
    public ComposableThreeArgAdapter(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object argument, Object composer, Object changed) {
        // A kind outside 0 to 2 reaches the LazyLayoutKt call, so its slots must hold a prefetch
        // state, a Modifier, a measure policy and a State.
        switch (this.kind) {
            case 0:
                return TextFieldCursorKt.b((Brush) this.first, (LegacyTextFieldState) this.second, (TextFieldValue) this.third, (OffsetMapping) this.fourth, (Modifier) argument, (Composer) composer, (Integer) changed);
            case 1:
                return HomeMainPageFragment.homePageContent((MainPageModel) this.first, (SurveyProvider) this.second, (LoyaltyProvider) this.third, (HomeMainPageFragment) this.fourth, (PaddingValues) argument, (Composer) composer, (Integer) changed);
            case 2:
                // In this case the third slot is an Object array and the fourth a MutableIntState,
                // after the two Strings.
                return PreviewActivity.s((String) this.first, (String) this.second, (Object[]) this.third, (MutableIntState) this.fourth, (PaddingValues) argument, (Composer) composer, (Integer) changed);
            default:
                return LazyLayoutKt.a((LazyLayoutPrefetchState) this.first, (Modifier) this.second, (LazyLayoutMeasurePolicy) this.third, (State) this.fourth, (SaveableStateHolder) argument, (Composer) composer, (Integer) changed);
        }
    }
}
