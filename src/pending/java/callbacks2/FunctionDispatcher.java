/*
 * Turns one captured object and an integer kind into a single-argument Kotlin function, so many
 * unrelated callbacks can share one class. Each invoke casts the captured value and the incoming
 * argument to the types its kind expects, then forwards both to a static handler and returns that
 * handler's result. The kind never changes after construction, so one instance always takes the
 * same branch. If kind does not match the runtime types of value or argument, the error shows up
 * as a ClassCastException when the function is called, not when it is built.
 */
package callbacks2;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.EditCommand;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.compose.MapApplier;
import com.google.maps.android.compose.clustering.ClusteringKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;

import ua.com.garralor.about.ui.ContainerActivity;
import ua.com.garralor.about.ui.menuitem.ContactsMenuItemFragment;
import ua.com.garralor.about.ui.menuitem.FaqMenuItemFragment;
import ua.com.garralor.about.ui.menuitem.InfoMenuItemFragment;
import ua.com.garralor.about.ui.page.ContactsFragment;
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState;
import ua.com.garralor.barcodescanner.ui.widget.BarcodeScannerActivity;
import ua.com.garralor.common.network.Retrofiter;
import ua.com.garralor.common.permissios.PermissionHelperImpl;
import ua.com.garralor.common.sdk.Profile;
import ua.com.garralor.discount.ui.search.DiscountSearchActivity;
import ua.com.garralor.discount.ui.settings.SettingsActivity;
import ua.com.garralor.valsarex.ValsarexProviderImpl;
import ua.com.garralor.valsarex.repo.categories.Category;
import ua.com.garralor.valsarex.repo.promo.Promo;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutCommentModelKt;
import ua.com.garralor.valsarex.ui.pay.PayActivity;
import ua.com.garralor.valsarex.ui.pay.PayNav;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsFragment;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsModel;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsFragment;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsModel;
import ua.com.garralor.planner.repo.PlannerItem;
import ua.com.garralor.planner.ui.addtolist.AddToPlannerListPresenter;
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemInteractor;
import ua.com.garralor.profile.repo.EditableProfile;
import ua.com.garralor.profile.repo.local.LocalStorage;
import ua.com.garralor.selfscan.ui.cart.op.CartOpFragment;
import ua.com.garralor.survey.ui.question.QuestionFragment;
import ua.com.garralor.welcome.ui.splash.SplashActivity;
import ua.com.garralor.welcome.ui.splash.SplashNav;

public final class FunctionDispatcher implements Function1 {
    /**
     * The captured receiver or data object. Its required type depends on kind: for example, a
     * CartOpFragment for kind 0, a Retrofiter for kind 7, and an EditableProfile for kind 11.
     */
    public final Object value;
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own cases, and any other value goes to
     * the contacts handler at the end.
     */
    public final int kind;

    public FunctionDispatcher(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        // The casts happen inside each case, so only the types for the chosen kind are checked. A
        // null argument passes any of these casts and reaches the handler as null, including the
        // Boolean in kind 9, which is not unboxed here.
        switch (kind) {
            case 0: {
                // Kind 0 passes a String argument to the cart operation fragment along with the
                // captured fragment.
                return CartOpFragment.handleCartOpInput((CartOpFragment)value, (String)argument);
            }
            case 1: {
                return DiscountSearchActivity.invokeObserver((DiscountSearchActivity)value, (Function1)argument);
            }
            case 2: {
                // Kinds 2, 3 and 10 receive a Compose scope as the argument. This branch takes a
                // keyboard action scope, and kinds 3 and 10 take lazy list scopes. In kinds 3 and
                // 10 the captured value is model data rather than a fragment.
                return CheckoutProfileKt.moveFocusDownOnAction((FocusManager)value, (KeyboardActionScope)argument);
            }
            case 3: {
                return MyReviewsFragment.addMyReviewItems((MyReviewsModel)value, (LazyListScope)argument);
            }
            case 4: {
                return AddToPlannerListPresenter.forwardListName((AddToPlannerListPresenter)value, (String)argument);
            }
            case 5: {
                return TextContextMenuModifierKt.b((TextContextMenuBuilderScope)value, (Function1)argument);
            }
            case 6: {
                return BarcodeScannerActivity.onModuleStateChanged((BarcodeScannerActivity)value, (BarcodeScannerModuleState)argument);
            }
            case 7: {
                // Kind 7 receives the OkHttp client builder as the argument, so the captured
                // Retrofiter's handler works on a builder the caller supplies.
                return Retrofiter.applyClientConfig((Retrofiter)value, (OkHttpClient.Builder)argument);
            }
            case 8: {
                return SettingsActivity.onSettingsBackPressed((SettingsActivity)value, (OnBackPressedCallback)argument);
            }
            case 9: {
                return ReviewsFragment.onReviewsRefreshChanged((ReviewsFragment)value, (Boolean)argument);
            }
            case 10: {
                return ReviewsFragment.addReviewsItems((ReviewsModel.Data)value, (LazyListScope)argument);
            }
            case 11: {
                // Kind 11 captures the editable profile and receives the incoming Profile as the
                // argument. Both go to the local storage handler.
                return LocalStorage.mergeProfileInfo((EditableProfile)value, (Profile)argument);
            }
            case 12: {
                return QuestionFragment.handleBackPressed((QuestionFragment)value, (OnBackPressedCallback)argument);
            }
            case 13: {
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider)value, (DisposableEffectScope)argument);
            }
            case 14: {
                // Kind 14 is the only branch that does not return its handler's result. It always
                // returns null instead.
                MapApplier.e((MapApplier)value, (Marker)argument);
                return null;
            }
            case 15: {
                return ContainerActivity.showStoreName((ContainerActivity)value, (String)argument);
            }
            case 16: {
                // Kinds 16 and 17 capture a data item, a category or a promo, and take the Context
                // as the argument. Most other branches do the reverse and capture the UI owner.
                return ValsarexProviderImpl.openCategory((Category)value, (Context)argument);
            }
            case 17: {
                return ValsarexProviderImpl.openPromo((Promo)value, (Context)argument);
            }
            case 18: {
                // Kind 18 captures a mutable state flow, not a screen object, and hands it the
                // incoming comment text.
                return CheckoutCommentModelKt.sanitizeComment((MutableStateFlow)value, (String)argument);
            }
            case 19: {
                return PayActivity.handleNavigation((PayActivity)value, (PayNav)argument);
            }
            case 20: {
                // In this branch the captured value is a WebView, and the Context arrives as the
                // argument.
                return PayActivity.retainWebView((WebView)value, (Context)argument);
            }
            case 21: {
                return EditPlannerItemInteractor.handlePlannerItem((EditPlannerItemInteractor)value, (PlannerItem)argument);
            }
            case 22: {
                return RecordingInputConnection.a((RecordingInputConnection)value, (EditCommand)argument);
            }
            case 23: {
                return ClusteringKt.a((ClusterManager)value, (DisposableEffectScope)argument);
            }
            case 24: {
                // Kinds 24 to 26 each take the clicked View as the argument, and each is bound to
                // its own menu item fragment.
                return ContactsMenuItemFragment.onContactsClick((ContactsMenuItemFragment)value, (View)argument);
            }
            case 25: {
                return FaqMenuItemFragment.onFaqClick((FaqMenuItemFragment)value, (View)argument);
            }
            case 26: {
                return InfoMenuItemFragment.onInfoClick((InfoMenuItemFragment)value, (View)argument);
            }
            case 27: {
                return PermissionHelperImpl.onPermissionGranted((PermissionHelperImpl)value, (String)argument);
            }
            case 28: {
                return SplashActivity.handleNav((SplashActivity)value, (SplashNav)argument);
            }
        }
        // Reached for any kind outside 0 to 28. Here value must be a ContactsFragment and the
        // argument a View, or the casts throw.
        return ContactsFragment.onFaqClicked((ContactsFragment)value, (View)argument);
    }
}
