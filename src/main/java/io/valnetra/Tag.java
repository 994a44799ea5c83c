package io.valnetra;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class Tag {
    /** Index of the named result column; throws when the statement has no such column. */
    public static final int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Index of the named result column, or -1 when the statement has no such column. */
    public static final int columnIndexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }
}
