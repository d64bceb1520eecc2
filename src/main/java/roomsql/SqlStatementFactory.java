/*
 * Appends one placeholder per set element to the caller's StringBuilder, then the SQL tail, and
 * prepares the result on the connection, so anything already in the builder stays in front.
 */
package roomsql;

import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Set;

public abstract class SqlStatementFactory {
    public static SQLiteStatement prepareWithPlaceholders(Set set, StringBuilder sb, String sql, SQLiteConnection connection) {
        StringUtil.appendPlaceholders(sb, set.size());
        sb.append(sql);
        String string = sb.toString();
        return connection.prepare(string);
    }
}
