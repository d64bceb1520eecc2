package telvelin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.di.provider.ValsarexProvider;
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;

/**
 * Renders Valsarex content for the held provider. The first argument must be a Composer and the
 * second a boxed Integer, or the casts throw.
 */
public final class HomeMainPageComposable implements Function2<Object, Object, Object> {
    public final int kind;
    public final ValsarexProvider provider;

    public HomeMainPageComposable(ValsarexProvider valsarexProvider, int i) {
        kind = i;
        provider = valsarexProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = kind;
        Composer composer = (Composer)obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int n2 = (Integer)obj2;
        switch (n) {
            case 0: return HomeMainPageFragment.valsarexBannerContent(provider, composer, n2);
            default: return HomeMainPageFragment.valsarexSectionContent(provider, composer, n2);
        }
    }
}
