/*
 * Packs thirty zero-argument actions into one Function0 class. The constructor stores a target and
 * an index, and invoke uses the index to pick one static call, passes it the target, and returns
 * its result. The target is kept as Object and is cast only inside the chosen case, so whoever
 * constructs an instance must pair each index with the matching target type. The cases span
 * serialization, Compose text, navigation, database, remote storage and screen setup helpers.
 */
package app.nortavik;

import android.widget.EditText;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import ua.com.garralor.common.client.unidirect.SetToKt;
import ua.com.garralor.loyalty.ui.transaction.list.TransactionsFragment;
import ua.com.garralor.main.ui.container.ContainerActivity;
import ua.com.garralor.valsarex.repo.categories.remote.CategoryRemoteStorage;
import ua.com.garralor.valsarex.repo.checkout.remote.CheckoutRemoteStorage;
import ua.com.garralor.valsarex.repo.promo.remote.PromoRemoteStorage;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersFragment;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodsViewModel;
import ua.com.garralor.valsarex.ui.mainpage.MainPageFragment;
import ua.com.garralor.valsarex.ui.notifications.NotificationsFragment;
import ua.com.garralor.valsarex.ui.review.add.AddReviewFragment;
import ua.com.garralor.planner.ui.addtag.simple.TagSimplePresenter;
import ua.com.garralor.selfscan.repo.local.room.ModuleDatabase_Impl;
import ua.com.garralor.selfscan.repo.remote.RemoteStorage;
import ua.com.garralor.survey.repo.local.SurveyDatabase_Impl;

/**
 * No-argument function that dispatches to one of several lambda bodies selected by index,
 * passing the captured target object.
 */
public final class IndexedFunction0 implements Function0 {
    /**
     * Values 0 to 28 have their own case, and every other int, negative or above 28, runs the
     * default branch.
     */
    public final int index;
    /**
     * Cast to the selected case's type and passed as the only argument. A null target passes the
     * cast and is handed on unchanged, while a target of the wrong type fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public IndexedFunction0(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Nothing is cached, so invoking the same instance twice calls the target method twice and may
     * return two different objects.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                PolymorphicSerializer instance = (PolymorphicSerializer) target;
                return PolymorphicSerializer.a(instance);
            }
            // Cases 1, 21, 22, 25 and 26 share one shape: a fragment's static
            // createViewModelParameters helper is given that same fragment as its argument.
            case 1: {
                TransactionsFragment instance = (TransactionsFragment) target;
                return TransactionsFragment.createViewModelParameters(instance);
            }
            // Cases 2, 11, 19, 20 and 23 each ask a remote storage class for its endpoints object,
            // and case 10 differs only in calling createServerApi instead.
            case 2: {
                CategoryRemoteStorage instance = (CategoryRemoteStorage) target;
                return CategoryRemoteStorage.createEndpoints(instance);
            }
            // Cases 3 and 6 both obtain a DAO from a database implementation class, each through
            // that class's own static helper.
            case 3: {
                ModuleDatabase_Impl instance = (ModuleDatabase_Impl) target;
                return ModuleDatabase_Impl.createModuleDao(instance);
            }
            case 4: {
                CoroutineLiveData instance = (CoroutineLiveData) target;
                return CoroutineLiveData.a(instance);
            }
            // The target is typed only as ViewModelStoreOwner, so any owner fits this case, while
            // the helper it calls belongs to SavedStateHandlesProvider.
            case 5: {
                ViewModelStoreOwner instance = (ViewModelStoreOwner) target;
                return SavedStateHandlesProvider.a(instance);
            }
            case 6: {
                SurveyDatabase_Impl instance = (SurveyDatabase_Impl) target;
                return SurveyDatabase_Impl.createSurveyDao(instance);
            }
            case 7: {
                NavBackStackEntry instance = (NavBackStackEntry) target;
                return NavBackStackEntry.a(instance);
            }
            case 8: {
                SerialDescriptorImpl instance = (SerialDescriptorImpl) target;
                return SerialDescriptorImpl.a(instance);
            }
            // The target must be the EditText widget itself, not its text; the helper reads the
            // text from the widget at the moment invoke is called.
            case 9: {
                EditText instance = (EditText) target;
                return SetToKt.readText(instance);
            }
            case 10: {
                RemoteStorage instance = (RemoteStorage) target;
                return RemoteStorage.createServerApi(instance);
            }
            // Written fully qualified because classes named RemoteStorage exist in several
            // packages; cases 10, 11 and 23 each refer to a different one.
            case 11: {
                ua.com.garralor.survey.repo.remote.RemoteStorage instance = (ua.com.garralor.survey.repo.remote.RemoteStorage) target;
                return ua.com.garralor.survey.repo.remote.RemoteStorage.createEndpoints(instance);
            }
            // Cases 12 to 17 call into Compose foundation text helpers. The target type differs
            // per case, for example an AnnotatedString in case 12 and an Orientation value in case
            // 15.
            case 12: {
                AnnotatedString instance = (AnnotatedString) target;
                return BasicTextKt.b(instance);
            }
            case 13: {
                ContextMenuState instance = (ContextMenuState) target;
                return CommonContextMenuAreaKt.a(instance);
            }
            case 14: {
                LegacyTextFieldState instance = (LegacyTextFieldState) target;
                return CoreTextFieldKt.i(instance);
            }
            case 15: {
                Orientation instance = (Orientation) target;
                return CoreTextFieldKt.l(instance);
            }
            case 16: {
                TextDelegate instance = (TextDelegate) target;
                return ((TextFieldDelegate.Companion) null).b(instance);
            }
            case 17: {
                IntRect instance = (IntRect) target;
                return TextLinkScope.j(instance);
            }
            // The NavHostFragment is the target, and whatever its static helper d returns becomes
            // invoke's result.
            case 18: {
                NavHostFragment instance = (NavHostFragment) target;
                return NavHostFragment.d(instance);
            }
            case 19: {
                CheckoutRemoteStorage instance = (CheckoutRemoteStorage) target;
                return CheckoutRemoteStorage.createEndpoints(instance);
            }
            case 20: {
                PromoRemoteStorage instance = (PromoRemoteStorage) target;
                return PromoRemoteStorage.createEndpoints(instance);
            }
            case 21: {
                CheckoutOrdersFragment instance = (CheckoutOrdersFragment) target;
                return CheckoutOrdersFragment.createViewModelParameters(instance);
            }
            case 22: {
                MainPageFragment instance = (MainPageFragment) target;
                return MainPageFragment.createViewModelParameters(instance);
            }
            case 23: {
                ua.com.garralor.main.repo.remote.RemoteStorage instance = (ua.com.garralor.main.repo.remote.RemoteStorage) target;
                return ua.com.garralor.main.repo.remote.RemoteStorage.createEndpoints(instance);
            }
            // The view model is passed to its own static clearTooltip, and that call's return
            // value becomes invoke's result.
            case 24: {
                CheckoutPaymentMethodsViewModel instance = (CheckoutPaymentMethodsViewModel) target;
                return CheckoutPaymentMethodsViewModel.clearTooltip(instance);
            }
            case 25: {
                NotificationsFragment instance = (NotificationsFragment) target;
                return NotificationsFragment.createViewModelParameters(instance);
            }
            case 26: {
                AddReviewFragment instance = (AddReviewFragment) target;
                return AddReviewFragment.createViewModelParameters(instance);
            }
            case 27: {
                TagSimplePresenter instance = (TagSimplePresenter) target;
                return TagSimplePresenter.confirmNewPlannerItem(instance);
            }
            // The target is a UuidGenerator, but the helper lives on ProcessDataManagerImpl, so it
            // is the index, not the target's type, that decides which class does the work.
            case 28: {
                UuidGenerator instance = (UuidGenerator) target;
                return ProcessDataManagerImpl.c(instance);
            }
            // Reached by index 29 and by any other unlisted value, such as 100 or -1. A target
            // that is not a ContainerActivity fails the cast here.
            default: {
                ContainerActivity instance = (ContainerActivity) target;
                return ContainerActivity.openPasswordChange(instance);
            }
        }
    }
}
