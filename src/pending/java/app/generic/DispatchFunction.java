/*
 * Puts thirty single-argument static targets behind one Kotlin Function1 type, with the id given
 * at construction choosing the target. invoke casts its argument to the type the chosen target
 * expects and returns that target's result unchanged. The targets cover Compose animation and
 * pull-to-refresh members, Room, SQLite and file-storage helpers, members taking a Character,
 * trust-manager description, Koin module setup, marketing-cloud initialization and push, and
 * notification DAO queries.
 */
package app.generic;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.datastore.core.FileStorage;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;

import java.io.File;

import javax.net.ssl.TrustManager;

import app.compose.errors.ErrorThrower;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import ua.com.garralor.auth.ui.ciam.SslInfoKt;
import ua.com.garralor.cloudservices.CloudServicesDiModuleKt;
import ua.com.garralor.cloudservices.SalesforceMarketingCloud;
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDao_Impl;

public final class DispatchFunction implements Function1 {
    /**
     * Read on every call; 0 to 28 pick a named case, and any other value goes to the default
     * VectorConvertersKt case, which takes an AnimationVector2D argument.
     */
    public final int id;

    public DispatchFunction(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each cast happens before its target runs, so an argument of the wrong type throws
        // ClassCastException before the target is called.
        switch (this.id) {
            case 0:
                return PullToRefreshStateImpl.b((Float) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) obj);
            case 2:
                return FileStorage.b((File) obj);
            case 3:
                // Cases 3 to 8 send a Character to six different InstantKt members; the mapping is
                // positional, so swapping cases changes which member each existing instance calls.
                return InstantKt.b((Character) obj);
            case 4:
                return InstantKt.e((Character) obj);
            case 5:
                return InstantKt.c((Character) obj);
            case 6:
                return InstantKt.a((Character) obj);
            case 7:
                return InstantKt.f((Character) obj);
            case 8:
                return InstantKt.d((Character) obj);
            case 9:
                return SslInfoKt.describeTrustManager((TrustManager) obj);
            case 10:
                return CloudServicesDiModuleKt.defineModule((org.koin.core.module.Module) obj);
            case 11:
                return SalesforceMarketingCloud.onInitializationStatus((InitializationStatus) obj);
            case 12:
                return SalesforceMarketingCloud.enablePush((PushMessageManager) obj);
            case 13:
                // Cases 13 to 15 run notification queries on the connection passed in; the caller
                // owns that connection, and nothing here closes it.
                return NotificationsDao_Impl.queryNotifications((SQLiteConnection) obj);
            case 14:
                return NotificationsDao_Impl.deleteAllNotifications((SQLiteConnection) obj);
            case 15:
                return NotificationsDao_Impl.countNotifications((SQLiteConnection) obj);
            case 16:
                return SuspendAnimationKt.f((AnimationScope) obj);
            case 17:
                return SuspendAnimationKt.b((AnimationScope) obj);
            case 18:
                return SuspendAnimationKt.h((AnimationScope) obj);
            case 19:
                {
                    Unit unit;
                    // Only a null argument is accepted, and it yields TransitionKt.d(); any other
                    // argument goes to ErrorThrower.throwClassCast, and null is returned only if
                    // that call comes back normally.
                    if (obj == null) {
                        unit = TransitionKt.d();
                    } else {
                        ErrorThrower.throwClassCast();
                        unit = null;
                    }
                    return unit;
                }
            case 20:
                return TransitionKt.c((Function0) obj);
            case 21:
                // Cases 21 to 29 pair VectorConvertersKt members with the types their arguments
                // are cast to: Float, Integer, Dp, DpOffset, Size and the one- and two-dimensional
                // animation vectors.
                return VectorConvertersKt.e((Float) obj);
            case 22:
                return VectorConvertersKt.l((Integer) obj);
            case 23:
                return VectorConvertersKt.f((AnimationVector1D) obj);
            case 24:
                return VectorConvertersKt.b((Dp) obj);
            case 25:
                return VectorConvertersKt.d((AnimationVector1D) obj);
            case 26:
                return VectorConvertersKt.g((DpOffset) obj);
            case 27:
                return VectorConvertersKt.i((AnimationVector2D) obj);
            case 28:
                return VectorConvertersKt.c((Size) obj);
            default:
                return VectorConvertersKt.o((AnimationVector2D) obj);
        }
    }
}
