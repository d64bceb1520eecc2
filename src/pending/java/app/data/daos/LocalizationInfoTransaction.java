package app.data.daos;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.remoteconfig.repo.local.db.LocalizationInfoDao_Impl;

// Connection callback bound to the DAO and a list; kind selects which DAO helper
// invoke() runs with the given SQLiteConnection.
public final class LocalizationInfoTransaction implements Function1 {
    public final int kind;
    public final LocalizationInfoDao_Impl impl;
    public final List items;

    public LocalizationInfoTransaction(LocalizationInfoDao_Impl localizationInfoDao_Impl, List list, int i) {
        this.kind = i;
        this.impl = localizationInfoDao_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only kind 0 inserts; every other value runs the update bridge.
        switch (this.kind) {
            case 0:
                // Both branches receive the captured list and the caller's connection unchanged.
                return LocalizationInfoDao_Impl.insertNewBridge(this.impl, this.items, (SQLiteConnection) obj);
            default:
                return LocalizationInfoDao_Impl.updateOldBridge(this.impl, this.items, (SQLiteConnection) obj);
        }
    }
}
