/*
 * Answers ImageDecoder's partial-image callback by passing the DecodeException to
 * StaticImageDecoder.a and returning its verdict.
 */
package image.decode;

import android.graphics.ImageDecoder;

import coil3.decode.StaticImageDecoder;

/** Delegates partial-image decisions to {@link StaticImageDecoder}. */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
  @Override // android.graphics.ImageDecoder.OnPartialImageListener
  public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
    // Under the platform contract, returning true keeps the partially decoded image, while false
    // makes the decode throw the exception.
    return StaticImageDecoder.a(exception);
  }
}
