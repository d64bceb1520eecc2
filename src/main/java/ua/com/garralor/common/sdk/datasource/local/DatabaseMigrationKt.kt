/*
 * Drops columns from an SQLite table by rebuilding it: rename it aside, create it anew, copy the
 * kept columns across, then drop the old table.
 */
package ua.com.garralor.common.sdk.datasource.local

import android.text.TextUtils
import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.dropColumns(createTableCmd: String, tableName: String, columns: List<String>){
    // Kept columns are the current ones minus those dropped, e.g. a,b,c dropping b gives "a,c";
    // createTableCmd must create tableName with all of them.
    val columnsString = TextUtils.join(",", (getTableColumns(tableName) - columns.toSet()))

    execSQL("ALTER TABLE $tableName RENAME TO ${tableName}_old;")
    execSQL(createTableCmd)
    execSQL("INSERT INTO $tableName($columnsString) SELECT $columnsString FROM ${tableName}_old;")
    execSQL("DROP TABLE ${tableName}_old;")
}

private fun SupportSQLiteDatabase.getTableColumns(tableName: String): List<String> {
    return query("pragma table_info($tableName);").use { cursor ->
        val list = mutableListOf<String>()
        while (cursor.moveToNext()) {
            val nameIndex = cursor.getColumnIndex("name")
            if (nameIndex != -1) {
                list += cursor.getString(nameIndex)
            }
        }
        list
    }
}
