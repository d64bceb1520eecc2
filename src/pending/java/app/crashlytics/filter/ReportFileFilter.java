/*
 * A directory-listing filter whose accept result comes from one of two static
 * CrashlyticsReportPersistence predicates, chosen by the variant set at construction.
 */
package app.crashlytics.filter;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {

    // Picks which of the two report filters is applied.
    public final int variant;

    public ReportFileFilter(int i) {
        this.variant = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // Variant 0 uses the first predicate; every other value, including negative ones, uses the
        // second.
        switch (this.variant) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
