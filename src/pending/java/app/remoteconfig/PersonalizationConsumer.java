/*
 * Keeps a Personalization instance in a final field, set once by the constructor, so that it can
 * be passed where a BiConsumer is expected.
 */
package app.remoteconfig;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.Personalization;

public final class PersonalizationConsumer implements BiConsumer {
    public final Personalization personalization;

    public PersonalizationConsumer(Personalization personalization) {
        this.personalization = personalization;
    }
}
