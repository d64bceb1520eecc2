/*
 * Gathers thirty one-argument lambdas from many modules and libraries behind a single Function1
 * class, so one class serves many call sites that differ only in the index. The argument is cast
 * to the type the chosen target takes, and the target's return value is passed back unchanged. The
 * instance itself holds no state besides the index.
 */
package planner;

import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.datastore.core.CorruptionException;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ua.com.garralor.about.di.DiModuleKt;
import ua.com.garralor.common.network.Retrofiter;
import ua.com.garralor.common.network.RetrofiterKt;
import ua.com.garralor.common.sdk.ProductInfo;
import ua.com.garralor.common.sdk.Profile;
import ua.com.garralor.valsarex.repo.cart.BigCart;
import ua.com.garralor.valsarex.repo.city.local.CityDao_Impl;
import ua.com.garralor.valsarex.repo.city.remote.CityRemoteStorage;
import ua.com.garralor.valsarex.repo.search.local.dao.RecentSearchDao_Impl;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileFieldModel;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileModel;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileViewModel;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel;
import ua.com.garralor.valsarex.ui.review.add.comment.AddReviewCommentViewModel;
import ua.com.garralor.valsarex.ui.review.my.MyReviewKt;
import ua.com.garralor.planner.repo.Tag;
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleInteractor;
import ua.com.garralor.planner.ui.addtolist.AddToPlannerListInteractor;
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoryActivity;
import ua.com.garralor.profile.repo.local.LocalStorage;
import ua.com.garralor.selfscan.ui.cart.QtyFieldKt;
import ua.com.garralor.survey.ui.question.QuestionFragment;

// Shared one-argument function; the index selects which lambda body runs.
public final class PlannerFunctionDispatcher implements Function1 {
    /**
     * Fixed at construction; values 0 to 28 map to their own case and every other value, negative
     * ones included, to the survey selection listener lambda.
     */
    public final int index;

    public PlannerFunctionDispatcher(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return TagSimpleInteractor.clearTagSelectionLambda((Tag) obj);
            // Case 1 passes the String to the selfscan QtyFieldKt, not the valsarex one.
            case 1:
                return QtyFieldKt.qtyFieldTextLambda((String) obj);
            // Cases 2 and 5 both take a Map.Entry, so the argument type alone does not identify
            // the case; the caller must choose the index.
            case 2:
                return Data.a((Map.Entry) obj);
            // Case 3 receives a DataStore CorruptionException and hands it to the Firebase
            // sessions module's companion.
            case 3:
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) obj);
            case 4:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 5:
                return JsonObject.a((Map.Entry) obj);
            // Cases 6, 7 and 23 all run with an SQLiteConnection supplied by the caller.
            case 6:
                return CityDao_Impl.getCitiesLambda((SQLiteConnection) obj);
            case 7:
                return CityDao_Impl.deleteAllLambda((SQLiteConnection) obj);
            case 8:
                return AddReviewCommentViewModel.invokeLambda((String) obj);
            // Cases 9, 10, 16 and 17 receive a Koin Module and call definition-declaring lambdas
            // from two different DiModuleKt classes, the about module for 9 and 10 and the profile
            // module for 16 and 17.
            case 9:
                return DiModuleKt.declareTrackerDefinitionsLambda((org.koin.core.module.Module) obj);
            case 10:
                return DiModuleKt.declareCloudMessagingDefinitionsLambda((org.koin.core.module.Module) obj);
            case 11:
                return CityRemoteStorage.getCitiesAsFlowLambda((List) obj);
            case 12:
                return CheckoutProfileFieldModel.initLambda((String) obj);
            case 13:
                return CheckoutProfileViewModel.invokeLambda((CheckoutProfileModel) obj);
            case 14:
                return MyReviewKt.myReviewLambda((String) obj);
            case 15:
                return AddToPlannerListInteractor.invokeLambda((ProductInfo) obj);
            case 16:
                return ua.com.garralor.profile.di.DiModuleKt.declareLocalizeDefinitionsLambda((org.koin.core.module.Module) obj);
            case 17:
                return ua.com.garralor.profile.di.DiModuleKt.declareProfileDefinitionsLambda((org.koin.core.module.Module) obj);
            // Cases 18 to 21 pair OkHttpClient.Builder and Retrofit.Builder arguments with the
            // Retrofiter lambdas, in prepend and plain variants.
            case 18:
                return Retrofiter.noOpPrependClientConfigLambda((OkHttpClient.Builder) obj);
            case 19:
                return Retrofiter.noOpPrependRetrofitConfigLambda((Retrofit.Builder) obj);
            case 20:
                return Retrofiter.noOpClientConfigLambda((OkHttpClient.Builder) obj);
            case 21:
                return Retrofiter.noOpRetrofitConfigLambda((Retrofit.Builder) obj);
            case 22:
                return RetrofiterKt.jsonBuilderLambda((JsonBuilder) obj);
            case 23:
                return RecentSearchDao_Impl.deleteAllLambda((SQLiteConnection) obj);
            // Cases 24 and 25 both take a BigCart and differ only in which CheckoutSharedViewModel
            // mapping lambda runs.
            case 24:
                return CheckoutSharedViewModel.mapSplitsLambda((BigCart) obj);
            case 25:
                return CheckoutSharedViewModel.mapTotalsLambda((BigCart) obj);
            case 26:
                return ChooseCategoryActivity.applyThemeToActionBarLambda((ActionBar) obj);
            case 27:
                return LocalStorage.setEmailConfirmedLambda((Profile) obj);
            case 28:
                return LocalStorage.provideDatabaseLambda((Context) obj);
            // The default case casts to Integer without unboxing, so a null argument passes
            // through to the listener lambda.
            default:
                return QuestionFragment.addSelectionListenerLambda((Integer) obj);
        }
    }
}
