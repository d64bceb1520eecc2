package image.decode;

import coil3.decode.ExifOrientationStrategy;

/** Holds a constant and touches the {@link ExifOrientationStrategy} companion when loaded. */
public abstract class ExifOrientationDefaults {
  /**
   * Always zero; assigned in the static block below.
   */
  public static final int defaultOrientation;

  static {
    defaultOrientation = 0;
    // Reading the companion forces ExifOrientationStrategy to be initialized.
    ExifOrientationStrategy.Companion companion = ExifOrientationStrategy.Companion;
  }
}
