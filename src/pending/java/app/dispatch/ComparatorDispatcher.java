/*
 * Packs twelve comparators into one class: the mode fixed at construction selects which static
 * comparison method compare delegates to, and both arguments are cast to that method's element
 * type. Modes 0 to 10 each name one method, and any other mode, including negative ones, falls to
 * the measured-item comparison. A mismatch between mode and element type surfaces as
 * ClassCastException on the first compare, not at construction.
 */
package app.dispatch;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.constraintlayout.core.utils.GridCore;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

import ua.com.garralor.welvinix.repo.Direction;
import ua.com.garralor.welvinix.repo.RoutePoint;
import ua.com.garralor.welvinix.ui.route.RouteScheduleViewModelMapper;
import ua.com.garralor.welvinix.ui.route.details.RouteScheduleViewModel;

public final class ComparatorDispatcher implements Comparator {

    /**
     * Never changes after construction, so one instance orders elements the same way on every
     * call, which a sort needs to stay consistent.
     */
    public final int mode;

    public ComparatorDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return OptionsBundle.a((Config.Option) obj, (Config.Option) obj2);
            case 1:
                return GridCore.a((String) obj, (String) obj2);
            case 2:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 3:
                // Modes 3 and 4 both order route points but through two separate Direction
                // methods, so choosing between them is the only difference.
                return Direction.compareAscending((RoutePoint) obj, (RoutePoint) obj2);
            case 4:
                return Direction.compareDescending((RoutePoint) obj, (RoutePoint) obj2);
            case 5:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
            case 6:
                return LayoutIntrinsics.a((Pair) obj, (Pair) obj2);
            case 7:
                // Modes 7 and 8 both compare files, through the distinct persistence methods d and
                // c, so swapping the mode changes the ordering method.
                return CrashlyticsReportPersistence.d((File) obj, (File) obj2);
            case 8:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 9:
                return RouteScheduleViewModelMapper.compareByStartTime((RouteScheduleViewModel) obj, (RouteScheduleViewModel) obj2);
            case 10:
                return AndroidPrefetchScheduler.a((PriorityTask) obj, (PriorityTask) obj2);
            // Reached by mode 11 and every unlisted value, so an out-of-range mode never raises an
            // error here.
            default:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) obj, (LazyLayoutMeasuredItem) obj2);
        }
    }
}
