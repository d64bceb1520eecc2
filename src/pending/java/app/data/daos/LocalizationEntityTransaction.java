/*
 * Wraps one of three DAO operations on a fixed list as a function of a SQLiteConnection, so the
 * DAO and list are bound now and the connection is supplied by whoever calls invoke(); the chosen
 * helper's result is returned unchanged.
 */
package app.data.daos;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.remoteconfig.repo.local.db.LocalizationEntityDao_Impl;

// Connection callback bound to the DAO and a list; kind selects which DAO helper
// invoke() runs with the given SQLiteConnection.
public final class LocalizationEntityTransaction implements Function1 {

    public final int kind;
    public final LocalizationEntityDao_Impl impl;
    public final List items;

    public LocalizationEntityTransaction(LocalizationEntityDao_Impl localizationEntityDao_Impl, List list, int i) {
        this.kind = i;
        this.impl = localizationEntityDao_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched explicitly; any other value, negative ones included, falls
        // through to runDeleteAll.
        switch (this.kind) {
            case 0:
                return LocalizationEntityDao_Impl.runInsertNew(this.impl, this.items, (SQLiteConnection) obj);
            case 1:
                return LocalizationEntityDao_Impl.runUpdateOld(this.impl, this.items, (SQLiteConnection) obj);
            default:
                return LocalizationEntityDao_Impl.runDeleteAll(this.impl, this.items, (SQLiteConnection) obj);
        }
    }
}
