/*
 * Routes a single-argument callback into one of four ContainerActivity handlers, picked by the id
 * fixed when the callback is built, covering loading flags, deep-link navigation and falling back
 * to home on error.
 */
package app.container;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.common.deeplink.DeepLinkNav;
import ua.com.garralor.valsarex.ui.container.ContainerActivity;

public final class ContainerActivityCallback implements Function1 {
    public final int id;
    public final ContainerActivity activity;

    public ContainerActivityCallback(ContainerActivity containerActivity, int i) {
        this.id = i;
        this.activity = containerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 2 map one to one, and every other id, negatives included, reaches
        // setDeepLinkLoading; Boolean arguments are unboxed, so a null there throws
        // NullPointerException.
        switch (this.id) {
            case 0:
                return ContainerActivity.setCategoryLoading(this.activity, ((Boolean) obj).booleanValue());
            case 1:
                return ContainerActivity.handleDeepLinkNav(this.activity, (DeepLinkNav) obj);
            case 2:
                return ContainerActivity.navToHomeWithError(this.activity, (Exception) obj);
            default:
                return ContainerActivity.setDeepLinkLoading(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
