/*
 * Exposes one static int constant, assigned zero in a static initializer after reading
 * CompositeDecoder's companion object.
 */
package app.serialization;

import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class CompositeDecoderConstants {
  public static final int DEFAULT_VALUE;

  static {
    CompositeDecoder.Companion companion = CompositeDecoder.Companion;
    DEFAULT_VALUE = 0;
  }
}
