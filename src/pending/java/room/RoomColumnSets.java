/*
 * Hands a column map, a column name and a Room column to ComposeHelpers.putColumnEntry and returns
 * the LinkedHashSet it produces.
 */
package room;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import app.text.ComposeHelpers;

public abstract class RoomColumnSets {
    public static LinkedHashSet toColumnSet(LinkedHashMap _this, String str, TableInfo.Column column) {
        return ComposeHelpers.putColumnEntry(_this, str, column);
    }
}
