/*
 * Adapts two static JsonDataEncoderBuilder routines to ValueEncoder: kind 0 passes a String value
 * to c, every other kind passes a Boolean to a.
 */
package encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class ValueEncoderDispatch implements ValueEncoder {
	public final int kind;

	public ValueEncoderDispatch(int i) {
		this.kind = i;
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		// The context cast happens before the switch, so a wrong context type fails whichever
		// branch is chosen.
		ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
		switch (this.kind) {
			case 0:
				JsonDataEncoderBuilder.c((String) obj, valueEncoderContext);
				return;
			default:
				JsonDataEncoderBuilder.a((Boolean) obj, valueEncoderContext);
				return;
		}
	}
}
