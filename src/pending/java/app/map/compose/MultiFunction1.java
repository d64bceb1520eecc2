/*
 * A single Function1 class serves thirty unrelated single-argument targets, and the int selector
 * fixed at construction decides which one runs. invoke casts its argument to the type that the
 * chosen target expects and returns the target's result as Object. Because the selector and the
 * argument are supplied separately, a caller that pairs a selector with the wrong argument type
 * gets a ClassCastException from the cast. Instances hold no state other than the selector, so one
 * instance can be reused for any number of calls.
 */
package app.map.compose;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.ActionBar;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.constraints.WorkConstraintsTracker;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import ua.com.garralor.ciamfeedback.di.DiModuleKt;
import ua.com.garralor.ciamfeedback.repo.local.db.CategoryDao_Impl;
import ua.com.garralor.ciamfeedback.repo.local.db.SubCategoryDao_Impl;
import ua.com.garralor.valsarex.repo.shop.remote.ShopsRemoteStorageKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutCommentModelKt;
import ua.com.garralor.valsarex.ui.search.SearchViewModel;
import ua.com.garralor.valsarex.ui.shared.LazyVerticalGridKt;
import ua.com.garralor.planner.repo.PlannerList;
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemActivity;
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemPresenter;
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagActivity;
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagPresenter;
import ua.com.garralor.planner.ui.list.PlannerListActivity;
import ua.com.garralor.planner.ui.list.PlannerListInteractor;

/**
 * Shared single-argument lambda; the selector picks which target is invoked.
 */
public final class MultiFunction1 implements Function1 {

    /**
     * Values 0 through 28 each have their own case. Every other value, such as 29, -1 or 100,
     * falls to the default, which casts to PlannerList and calls
     * PlannerListInteractor.toPlanerData.
     */
    public final int selector;

    /**
     * The selector is not range-checked here; an out-of-range value is only noticed at invoke
     * time, through the default branch's cast.
     */
    public MultiFunction1(int selector) {
        this.selector = selector;
    }

    /**
     * A null argument passes every cast below and reaches the target as null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            // Cases 0 to 2 take map types: a CameraPosition for case 0 and a MapView for cases 1
            // and 2.
            case 0: return CameraPositionState.d((CameraPosition)
                            obj);
            case 1: return GoogleMapKt.f((MapView)
                            obj);
            case 2: return GoogleMapKt.d((MapView)
                            obj);
            // Cases 3, 8, 12 and 13 all accept a koin Module but call different functions, so only
            // the selector distinguishes them.
            case 3: return DiModuleKt.defineModuleBindings((org.koin.core.module.Module)
                            obj);
            case 4: return CheckoutCommentModelKt.acceptValue((String)
                            obj);
            case 5: return SearchViewModel.debounceTimeout(
                            (ua.com.garralor.valsarex.ui.search.SearchState) obj);
            // Cases 6, 22 and 28 all take an ActionBar and go to different activities.
            case 6: return EditPlannerItemActivity.enableHomeAsUp(
                            (androidx.appcompat.app.ActionBar)obj);
            case 7: return EditPlannerItemPresenter.mapCategoryToViewModel(
                            (ua.com.garralor.common.sdk.Category)obj);
            case 8: return ua.com.garralor.welcome.DiModuleKt.registerDefinitions(
                            (org.koin.core.module.Module)obj);
            // Case 9 casts to a raw List, so the element types are not checked at this point.
            case 9: return androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest.c(
                    (List)obj);
            case 10: return LegacyTextInputMethodRequest.b(
                            (androidx.compose.ui.text.input.ImeAction)obj);
            case 11: return WorkConstraintsTracker.a(
                            (androidx.work.impl.constraints.controllers.ConstraintController)obj);
            case 12: return ua.com.garralor.welvinix.di.DiModuleKt.configureProviderStub(
                            (org.koin.core.module.Module)obj);
            case 13: return ua.com.garralor.welvinix.di.DiModuleKt.configureDataModule(
                            (org.koin.core.module.Module)obj);
            // Cases 14 to 18 pass the same Profile argument to five different ProfileValidator
            // methods.
            case 14: return ua.com.garralor.loyalty.ui.ProfileValidator.hasBirthday(
                            (ua.com.garralor.common.sdk.Profile)obj);
            case 15: return ua.com.garralor.loyalty.ui.ProfileValidator.hasGender(
                            (ua.com.garralor.common.sdk.Profile)obj);
            case 16: return ua.com.garralor.loyalty.ui.ProfileValidator.hasMarried(
                            (ua.com.garralor.common.sdk.Profile)obj);
            case 17: return ua.com.garralor.loyalty.ui.ProfileValidator.getPhone(
                            (ua.com.garralor.common.sdk.Profile)obj);
            case 18: return ua.com.garralor.loyalty.ui.ProfileValidator.getEmail(
                            (ua.com.garralor.common.sdk.Profile)obj);
            case 19: return
                    ShopsRemoteStorageKt.configureShopJson((JsonBuilder) obj);
            case 20: return
                    LazyVerticalGridKt.configureScope((LazyGridScope) obj);
            // Case 21 casts to Integer, so an unboxed int argument arrives here boxed.
            case 21: return
                    LazyVerticalGridKt.contentType((Integer) obj);
            case 22: return
                    EditUserTagActivity.enableHomeAsUp((ActionBar) obj);
            case 23: return
                    EditUserTagPresenter.prepareTagName((String) obj);
            case 24: return
                    SystemBarStyle.Companion.a((Resources) obj);
            // Cases 25 to 27 take an SQLiteConnection and call DAO implementation methods.
            case 25: return
                    CategoryDao_Impl.queryCategories((SQLiteConnection) obj);
            case 26: return
                    CategoryDao_Impl.deleteAllCategories((SQLiteConnection) obj);
            case 27: return
                    SubCategoryDao_Impl.querySubCategories((SQLiteConnection) obj);
            case 28: return
                    PlannerListActivity.configureActionBar((ActionBar) obj);
            // This branch catches selector 29 and every unlisted value.
            default: return
                    PlannerListInteractor.toPlanerData((PlannerList) obj);
        }
    }
}
