/*
 * Adapts two static encoding routines to the ObjectEncoder interface: kind 0 calls
 * JsonDataEncoderBuilder.b and any other kind calls ProtobufEncoder.Builder.a, both with the
 * object and the second argument cast to ObjectEncoderContext.
 */
package encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderDispatch implements ObjectEncoder {
	public final int kind;

	public ObjectEncoderDispatch(int i) {
		this.kind = i;
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				JsonDataEncoderBuilder.b(obj, (ObjectEncoderContext) obj2);
				return;
			default:
				ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) obj2);
				return;
		}
	}
}
