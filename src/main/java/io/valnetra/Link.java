package io.valnetra;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jdk7.AutoCloseableKt;

public final class Link {
    public static final long getLastInsertedRowId(SQLiteConnection connection) {
        // last_insert_rowid() keeps an earlier insert's id, so zero changes returns -1 instead.
        if (getTotalChangedRows(connection) == 0) {
            return -1L;
        }
        SQLiteStatement statement = connection.prepare("SELECT last_insert_rowid()");
        long rowId;
        try {
            statement.step();
            rowId = statement.getLong(0);
        } catch (Throwable e) {
            try {
                // Rethrows after closing the statement with this failure attached.
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        return rowId;
    }

    public static final int getTotalChangedRows(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        // Rows changed by this connection's latest INSERT, UPDATE or DELETE, narrowed to int.
        return (int) changes;
    }
}
