/*
 * Binds one string to a kind number. When invoked with a single argument, it sends the string and
 * that argument to one of thirty static methods spread over Compose semantics helpers, Room DAO
 * implementations, AddressFormViewModel and SalesforceMarketingCloud. The kind alone decides both
 * the destination and the type the argument is cast to, so a caller must pair each kind with the
 * matching argument type. The chosen method's result is returned as is.
 */
package app.compose.wrappers;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.cloudservices.SalesforceMarketingCloud;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAccessoryDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductAttributesDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductBadgesDao_Impl;
import ua.com.garralor.valsarex.ui.address.AddressShipmentModel;
import ua.com.garralor.valsarex.ui.address.StreetModel;
import ua.com.garralor.valsarex.ui.address.form.AddressFormViewModel;
import ua.com.garralor.valsarex.ui.city.CityModel;
import ua.com.garralor.planner.repo.local.db.NotificationsDao_Impl;
import ua.com.garralor.planner.repo.local.db.PlannerItemDao_Impl;
import ua.com.garralor.planner.repo.local.db.PlannerListDao_Impl;
import ua.com.garralor.planner.repo.local.db.UserTagsDao_Impl;
import ua.com.garralor.stores.repo.local.db.dao.CategoriesDao_Impl;

public final class ForwardingLambda implements Function1 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    /**
     * Passed as the first argument to whichever method kind selects; nothing else here reads it.
     */
    public final String note;

    public ForwardingLambda(String note, int kind) {
        this.kind = kind;
        this.note = note;
    }

    /**
     * If the argument has the wrong type, the cast throws ClassCastException before the target
     * runs. For example, kind 14 expects a SQLiteConnection and returns
     * PlannerItemDao_Impl.readItem(note, connection) unchanged.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 3 and kind 11 cast the argument to SemanticsPropertyReceiver.
            case 0:
                return IconKt.c(this.note, (SemanticsPropertyReceiver) obj);
            case 1:
                return SliderKt.i(this.note, (SemanticsPropertyReceiver) obj);
            case 2:
                return SliderKt.h(this.note, (SemanticsPropertyReceiver) obj);
            case 3:
                return TextFieldImplKt.g(this.note, (SemanticsPropertyReceiver) obj);
            // Kind 4, kinds 12 to 28 and the default branch all cast the argument to
            // SQLiteConnection.
            case 4:
                return CategoriesDao_Impl.readCategories(this.note, (SQLiteConnection) obj);
            // Kind 5 alone casts the argument to SupportSQLiteDatabase instead of
            // SQLiteConnection.
            case 5:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(this.note, (SupportSQLiteDatabase) obj);
            // Kinds 6 to 8 cast the argument to CityModel, StreetModel and AddressShipmentModel in
            // turn, and hand it to AddressFormViewModel.
            case 6:
                return AddressFormViewModel.applyCity(this.note, (CityModel) obj);
            case 7:
                return AddressFormViewModel.applyStreet(this.note, (StreetModel) obj);
            case 8:
                return AddressFormViewModel.applyShipment(this.note, (AddressShipmentModel) obj);
            // Kinds 9 and 10 both cast to Identity and differ only in which
            // SalesforceMarketingCloud method they call.
            case 9:
                return SalesforceMarketingCloud.applyProfileId(this.note, (Identity) obj);
            case 10:
                return SalesforceMarketingCloud.applyIdentityAttribute(this.note, (Identity) obj);
            case 11:
                return ImageKt.b(this.note, (SemanticsPropertyReceiver) obj);
            case 12:
                return NotificationsDao_Impl.readNotifications(this.note, (SQLiteConnection) obj);
            case 13:
                return PlannerItemDao_Impl.readItems(this.note, (SQLiteConnection) obj);
            case 14:
                return PlannerItemDao_Impl.readItem(this.note, (SQLiteConnection) obj);
            case 15:
                return PlannerItemDao_Impl.deleteItems(this.note, (SQLiteConnection) obj);
            case 16:
                return PlannerListDao_Impl.readLists(this.note, (SQLiteConnection) obj);
            case 17:
                return PlannerListDao_Impl.readList(this.note, (SQLiteConnection) obj);
            case 18:
                return PlannerListDao_Impl.readListItems(this.note, (SQLiteConnection) obj);
            case 19:
                return PlannerListDao_Impl.deleteList(this.note, (SQLiteConnection) obj);
            case 20:
                return PlannerListDao_Impl.deleteListItems(this.note, (SQLiteConnection) obj);
            case 21:
                return PlannerListDao_Impl.countLists(this.note, (SQLiteConnection) obj);
            case 22:
                return UserTagsDao_Impl.readTags(this.note, (SQLiteConnection) obj);
            case 23:
                return UserTagsDao_Impl.deleteTags(this.note, (SQLiteConnection) obj);
            case 24:
                return ProductAccessoryDao_Impl.readAccessories(this.note, (SQLiteConnection) obj);
            case 25:
                return ProductAttributesDao_Impl.readAttributes(this.note, (SQLiteConnection) obj);
            case 26:
                return ProductAttributesDao_Impl.readAttributeGroups(this.note, (SQLiteConnection) obj);
            case 27:
                return ProductAttributesDao_Impl.readAttributeValues(this.note, (SQLiteConnection) obj);
            case 28:
                return ProductAttributesDao_Impl.deleteAttributes(this.note, (SQLiteConnection) obj);
            // Any kind not listed above, such as 29, 30 or a negative value, reaches
            // ProductBadgesDao_Impl.readBadges. An out-of-range kind therefore raises no error
            // here; it still casts the argument to SQLiteConnection.
            default:
                return ProductBadgesDao_Impl.readBadges(this.note, (SQLiteConnection) obj);
        }
    }
}
