package app.graphics.render;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Path;

/**
 * Helpers that add a path, rectangle or rounded rectangle to a Compose {@link Path},
 * using counter-clockwise direction for the shapes.
 */
public abstract class PathOperations {
    /**
     * Always 0; set in the static block rather than inline.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Touches the companion so that Path is initialized with this class.
        Path.Companion companion = Path.Companion;
    }

    /**
     * Adds src at the zero offset, so its coordinates are kept as they are.
     */
    public static void addPath(Path path, Path src) {
        path.addPath_Uv8p0NA(src, Offset.Companion.getZero_F1C5BW0());
    }
    /**
     * Both shape helpers hard-code CounterClockwise, so callers cannot pick the winding.
     */
    public static void addRoundRect(Path path, RoundRect roundRect) {
        path.addRoundRect(roundRect, Path.Direction.CounterClockwise);
    }
    public static void addRect(Path path, Rect rect) {
        path.addRect(rect, Path.Direction.CounterClockwise);
    }
}
