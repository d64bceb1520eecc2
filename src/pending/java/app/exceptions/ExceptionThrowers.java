/*
 * Gathers static helpers that build and throw common exceptions with messages made by string
 * concatenation, together with one object that implements many single-method callback interfaces.
 * Code that needs a zoom listener, text inclusion rule, cancellation handle, easing curve, map
 * click listener, transformer or mapping function can use one instance. The kind field only
 * affects apply and isIncluded; the other overridden methods forward to a fixed static target
 * whatever kind holds.
 */
package app.exceptions;

import android.os.RemoteException;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.internal.utils.RingBuffer$OnRemoveCallback;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.room.support.AutoCloser;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

import ua.com.garralor.cloudservices.geo.AbstractGeoMap;
import ua.com.garralor.cloudservices.geo.GeoClusterItem;
import ua.com.garralor.cloudservices.geo.GeoMapImpl;

public final class ExceptionThrowers implements ZoomGestureDetector.OnZoomGestureListener, TextInclusionStrategy, AutoCloser.Watch, CancellationHandle, RingBuffer$OnRemoveCallback, Easing, GoogleMap.OnPolylineClickListener, ClusterManager.OnClusterItemClickListener, Transformer, Function {

    // Selects the behaviour of the interface methods that have several variants.
    public final int kind;

    /**
     * The view argument is not stored; this constructor only fixes kind at 0, which gives the
     * default branches in apply and isIncluded.
     */
    public ExceptionThrowers(PreviewView view) {
        this.kind = 0;
    }

    public ExceptionThrowers(int i) {
        this.kind = i;
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnknownField(int i) {
        throw new UnknownFieldException(i);
    }

    public static void throwRuntimeRemote(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    /**
     * The message comes from obj.toString(), so a null obj raises NullPointerException before the
     * IllegalStateException is created.
     */
    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * The parts are joined with no separator: throwIllegalArgumentWithValues("size ", 5, "!")
     * throws IllegalArgumentException with message "size 5!". A null obj is appended as "null".
     */
    public static void throwIllegalArgumentWithValues(String str, long j, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithValue(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwIllegalStateWithValues(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwIllegalArgumentWithValues3(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithValues4(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    /**
     * Appends to the caller's builder, so that builder is left changed; a null builder raises
     * NullPointerException instead.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentWithValue(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithValues2(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString().toString());
    }

    @Override
    public void cancel() {
        // Forwards to the companion helper whatever kind holds.
        CancellationHandle.Companion.a();
    }

    @Override
    public boolean onClusterItemClick(ClusterItem clusterItem) {
        // The cluster item is cast to GeoClusterItem, so any other item type fails with
        // ClassCastException.
        return GeoMapImpl.handleItemClick((GeoClusterItem) clusterItem);
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        AbstractGeoMap.onPolylineClick(polyline);
    }

    @Override
    public Object apply(Object obj) {
        // Only kind 15 routes to the Crashlytics sender; every other kind treats the input as a
        // List.
        switch (this.kind) {
            case 15:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            default:
                return RequestMonitor.b((List) obj);
        }
    }

    @Override
    public boolean isIncluded(Rect rect, Rect rect2) {
        // Kind 1 and kind 2 pick two of the companion strategies; any other kind, including the 0
        // set by the PreviewView constructor, uses the third.
        switch (this.kind) {
            case 1:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 2:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    @Override
    public float transform(float f) {
        // Forwards to the easing helper for every kind.
        return EasingKt.a(f);
    }
}
