/*
 * Captures every argument of a map composable call so it can be run later as a two-argument
 * function that receives a Composer and an Integer. The constructor stores each value unchanged in
 * a final field. invoke passes all of them, in constructor order, followed by the two call-time
 * arguments, to one of two static functions on GoogleMapKt, chosen by selector. Nothing is
 * reassigned after construction, so repeated invocations always forward the same captured values.
 */
package app.map.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.ComposeMapColorScheme;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.IndoorStateChangeListener;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captured arguments of a GoogleMap composable call; the selector picks which overload is invoked.
 */
public final class GoogleMapComposableLambda implements Function2 {

    /**
     * Routing key: 0 sends the call to GoogleMapKt.e, and every other value, including negatives,
     * sends it to GoogleMapKt.b. Both receive an identical argument list.
     */
    public final int selector;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final com.google.maps.android.compose.CameraPositionState cameraPositionState;
    /**
     * Filled from the constructor parameter named tag and forwarded in the fourth argument
     * position.
     */
    public final String mapTag;
    public final Function0 onMapLoaded;
    public final com.google.maps.android.compose.MapProperties mapProperties;
    public final com.google.maps.android.compose.MapUiSettings mapUiSettings;
    public final com.google.maps.android.compose.IndoorStateChangeListener indoorStateChangeListener;
    public final Function1 onMapClick;
    public final Function1 onMapLongClick;
    public final Function0 onMyLocationButtonClick;
    public final Function0 onMyLocationClick;
    public final Function1 onPoiClick;
    public final Function1 onCameraMove;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final com.google.maps.android.compose.ComposeMapColorScheme mapColorScheme;
    /**
     * The content and overlay lambdas are kept as raw Function2 values and forwarded without being
     * invoked here.
     */
    public final Function2 content;
    public final Function2 overlayContent;
    /**
     * These three ints are forwarded unchanged after overlayContent; this class never reads or
     * combines their bits.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * selector is the last parameter but is stored first. For example, passing 0 as the final
     * argument makes every later invoke go to GoogleMapKt.e, and passing 1 sends it to
     * GoogleMapKt.b.
     */
    public GoogleMapComposableLambda(
            Modifier modifier,
            boolean enabled,
            CameraPositionState cameraPositionState,
            String tag,
            Function0 onMapLoaded,
            MapProperties mapProperties,
            MapUiSettings mapUiSettings,
            IndoorStateChangeListener indoorStateChangeListener,
            Function1 onMapClick,
            Function1 onMapLongClick,
            Function0 onMyLocationButtonClick,
            Function0 onMyLocationClick,
            Function1 onPoiClick,
            Function1 onCameraMove,
            PaddingValues contentPadding,
            ComposeMapColorScheme mapColorScheme,
            Function2 content,
            Function2 overlayContent,
            int changedFlags,
            int changedFlags2,
            int defaultFlags,
            int selector
    ) {
        this.selector = selector;
        this.modifier = modifier;
        this.enabled = enabled;
        this.cameraPositionState = cameraPositionState;
        this.mapTag = tag;
        this.onMapLoaded = onMapLoaded;
        this.mapProperties = mapProperties;
        this.mapUiSettings = mapUiSettings;
        this.indoorStateChangeListener = indoorStateChangeListener;
        this.onMapClick = onMapClick;
        this.onMapLongClick = onMapLongClick;
        this.onMyLocationButtonClick = onMyLocationButtonClick;
        this.onMyLocationClick = onMyLocationClick;
        this.onPoiClick = onPoiClick;
        this.onCameraMove = onCameraMove;
        this.contentPadding = contentPadding;
        this.mapColorScheme = mapColorScheme;
        this.content = content;
        this.overlayContent = overlayContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * obj1 is cast to Composer and obj2 to Integer before the target runs, so a wrong argument
     * type throws ClassCastException and the target is never reached. A null obj2 passes the cast
     * unchanged. The target's return value is handed back as this method's result.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Only case 0 is singled out; there is no range check, so an unexpected selector silently
        // uses the default branch.
        switch (selector) {
            case 0: return GoogleMapKt.e(
                        modifier,
                        enabled,
                        cameraPositionState,
                        mapTag,
                        onMapLoaded,
                        mapProperties,
                        mapUiSettings,
                        indoorStateChangeListener,
                        onMapClick,
                        onMapLongClick,
                        onMyLocationButtonClick,
                        onMyLocationClick,
                        onPoiClick,
                        onCameraMove,
                        contentPadding,
                        mapColorScheme,
                        content,
                        overlayContent,
                        changedFlags,
                        changedFlags2,
                        defaultFlags,
                        (Composer) obj1,
                        (Integer) obj2
            );
            // Receives exactly the same twenty-one captured values and two call-time arguments as
            // case 0; only the target function differs.
            default: return GoogleMapKt.b(
                        modifier,
                        enabled,
                        cameraPositionState,
                        mapTag,
                        onMapLoaded,
                        mapProperties,
                        mapUiSettings,
                        indoorStateChangeListener,
                        onMapClick,
                        onMapLongClick,
                        onMyLocationButtonClick,
                        onMyLocationClick,
                        onPoiClick,
                        onCameraMove,
                        contentPadding,
                        mapColorScheme,
                        content,
                        overlayContent,
                        changedFlags,
                        changedFlags2,
                        defaultFlags,
                        (Composer) obj1,
                        (Integer) obj2
            );
        }
    }
}
