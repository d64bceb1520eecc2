/*
 * Generated Android string resource IDs, used with Resources lookups to fetch text.
 */
package androidx.compose.foundation;

public abstract class R$string {
    public static int androidx_compose_foundation_autofill = 2131951669;
    public static int tooltip_description = 2131952929;
    public static int tooltip_label = 2131952930;
}
