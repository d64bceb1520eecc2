/*
 * Collects thirty unrelated no-argument callbacks into one Function0 class. Each instance holds
 * one target object and a kind. invoke casts the target to the type that kind expects, passes it
 * to a single static method and returns that method's result. Several kinds call methods named
 * viewModelParameters on fragments and activities, and others call endpoint-creating methods on
 * remote storage classes. Nothing is cached, so every invoke repeats the call.
 */
package ui.misc.dispatch;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.accompanist.drawablepainter.DrawablePainter;
import com.google.maps.android.compose.MapApplier;
import com.google.maps.android.compose.ReattachClickListenersKt;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.about.repo.remote.RemoteStorage;
import ua.com.garralor.common.module.AppModule;
import ua.com.garralor.common.module.ModuleLifecycleOwnerImpl;
import ua.com.garralor.discount.ui.settings.ShowTypesDialogFragment;
import ua.com.garralor.loyalty.repo.local.KeyValueSource;
import ua.com.garralor.main.ui.page.menu.MenuMainPageFragment;
import ua.com.garralor.valsarex.repo.city.remote.CityRemoteStorage;
import ua.com.garralor.valsarex.repo.review.remote.ReviewRemoteStorage;
import ua.com.garralor.valsarex.repo.search.remote.SearchRemoteStorage;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileFieldModel;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileKt;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileViewModel;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel;
import ua.com.garralor.valsarex.ui.order.item.OrderFragment;
import ua.com.garralor.valsarex.ui.order.list.OrdersFragment;
import ua.com.garralor.valsarex.ui.pay.PayActivity;
import ua.com.garralor.valsarex.ui.pay.PayViewModel;
import ua.com.garralor.valsarex.ui.review.add.comment.AddReviewCommentFragment;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsFragment;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsFragment;
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoryActivity;
import ua.com.garralor.selfscan.ui.cart.op.CartOpFragment;
import ua.com.garralor.selfscan.ui.home.HomeFragment;
import ua.com.garralor.survey.ui.question.QuestionFragment;

/** Calls a static method, chosen by {@code kind}, on the held target. */
public final class ReferenceSupplier implements Function0 {

    /**
     * Values 0 to 28 have dedicated cases. Any other value reaches the default branch.
     */
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind. A target of the wrong type for its
     * kind fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * Nothing here checks that target suits kind, so getting the pairing right is up to the
     * caller.
     */
    public ReferenceSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0, 11, 17, 19 and 27 each pass a remote storage object to that class's own
                // static method.
                return ReviewRemoteStorage.endpointsOf((ReviewRemoteStorage) target);
            case 1:
                return OrderFragment.viewModelParameters((OrderFragment) target);
            case 2:
                return AddReviewCommentFragment.viewModelParameters((AddReviewCommentFragment) target);
            case 3:
                return CartOpFragment.viewModelParameters((CartOpFragment) target);
            case 4:
                // Kinds 4 to 7, 16, 25 and 26 hand the target to library methods. Each cast must
                // match that method's parameter type.
                return AndroidTextContextMenuToolbarProvider.g((TextContextMenuDataProvider) target);
            case 5:
                return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) target);
            case 6:
                return WorkContinuationImpl.a((WorkContinuationImpl) target);
            case 7:
                return WorkManagerImpl.a((WorkManagerImpl) target);
            case 8:
                return AppModule.createModule((AppModule) target);
            case 9:
                return ModuleLifecycleOwnerImpl.createLifecycleRegistry((ModuleLifecycleOwnerImpl) target);
            case 10:
                return KeyValueSource.getPreferencesFrom((KeyValueSource) target);
            case 11:
                return CityRemoteStorage.createEndpoints((CityRemoteStorage) target);
            case 12:
                return CheckoutProfileKt.clearValue((CheckoutProfileFieldModel) target);
            case 13:
                // The cast is to CheckoutSharedViewModel, so the target for this kind must be of
                // that type, not a CheckoutProfileViewModel instance.
                return CheckoutProfileViewModel.navigateToAuth((CheckoutSharedViewModel) target);
            case 14:
                return OrdersFragment.viewModelParameters((OrdersFragment) target);
            case 15:
                return MyReviewsFragment.viewModelParameters((MyReviewsFragment) target);
            case 16:
                return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode) target);
            case 17:
                // Kind 17 returns the created server API, like the other endpoint-creating
                // kinds.
                return RemoteStorage.createServerApi((RemoteStorage) target);
            case 18:
                return ShowTypesDialogFragment.resolveLocalize((ShowTypesDialogFragment) target);
            case 19:
                // Two different classes are named RemoteStorage. The one used by kind 17 is
                // imported, so this one is written with its full package name.
                return ua.com.garralor.loyalty.repo.remote.RemoteStorage.createEndpoints(
                        (ua.com.garralor.loyalty.repo.remote.RemoteStorage) target);
            case 20:
                // Kinds 20 and 23 call methods named getTutorialStorage on two different fragment
                // classes, so each needs its own case and cast.
                return MenuMainPageFragment.getTutorialStorage((MenuMainPageFragment) target);
            case 21:
                return ReviewsFragment.viewModelParameters((ReviewsFragment) target);
            case 22:
                return ChooseCategoryActivity.viewModelParameters((ChooseCategoryActivity) target);
            case 23:
                return HomeFragment.getTutorialStorage((HomeFragment) target);
            case 24:
                // QuestionFragment uses createViewModelParams, not the viewModelParameters name
                // used by the other fragment kinds.
                return QuestionFragment.createViewModelParams((QuestionFragment) target);
            case 25:
                return DrawablePainter.a((DrawablePainter) target);
            case 26:
                return ReattachClickListenersKt.a((MapApplier) target);
            case 27:
                return SearchRemoteStorage.createEndpoints((SearchRemoteStorage) target);
            case 28:
                return PayActivity.viewModelParameters((PayActivity) target);
            // Reached by every kind outside 0 to 28. An unexpected kind succeeds here whenever its
            // target happens to be a PayViewModel, and otherwise fails in the cast.
            default:
                return PayViewModel.goBack((PayViewModel) target);
        }
    }
}
