/*
 * Adapts a platform SQLiteDatabase to the SupportDatabase interface. Most methods pass straight
 * through to the wrapped database. compileStatement wraps its result in a FrameworkStatement. The
 * query methods build cursors through a factory that lets the SupportQuery bind its arguments to
 * the compiled query before the cursor is created. queryString wraps plain SQL in a
 * PurchaseTracker query object and sends it down the same path.
 */
package framework.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import app.subscription.SqliteProgramWrapper;

import supportdb.SupportDatabase;
import supportdb.SupportQuery;
import supportdb.SupportSQLiteStatement;

import java.util.List;

import query.PurchaseTracker;

public class FrameworkDatabase implements SupportDatabase {

    /**
     * Empty selection-argument array passed to rawQueryWithFactory, because the SupportQuery binds
     * the arguments inside the cursor factory instead.
     */
    public static final String[] NO_ARGS = new String[0];

    public FrameworkDatabase(SQLiteDatabase delegate) {
        this.database = delegate;
    }

    public final SQLiteDatabase database;

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkStatement(database.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        // Transaction calls map one-to-one onto the platform methods, so callers must follow its
        // rules: each begin needs a matching endTransaction, and calling setTransactionSuccessful
        // before the end decides between commit and rollback.
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }


    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean isInTransaction() {
        return database.inTransaction();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public void execSql(String sql) {
        database.execSQL(sql);
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public void execSqlWithArgs(String sql, Object[] bindArgs) {
        // bindArgs fill the ? placeholders in order, and execSQL returns no rows.
        database.execSQL(sql, bindArgs);
    }

    @Override
    public Cursor queryString(String query) {
        return query(new PurchaseTracker<>(query));
    }

    @Override
    public Cursor query(SupportQuery supportQuery) {
        // The query binds its own arguments to the compiled program, so no selection args are passed.
        return database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db,
                                            SQLiteCursorDriver masterQuery, String editTable,
                                            SQLiteQuery query) {
                        // Binding happens inside newCursor, after the platform has compiled the
                        // SQL into an SQLiteQuery and before the cursor wraps it, so the program
                        // already exists to receive the values.
                        supportQuery.bindTo(new SqliteProgramWrapper(query));
                        return new SQLiteCursor(masterQuery, editTable, query);
                    }
                },
                supportQuery.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor queryWithSignal(
            final SupportQuery supportQuery, CancellationSignal cancellationSignal) {
        // Works like query but passes the cancellation signal, which lets a caller abort the query
        // while it runs.
        return database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db,
                                            SQLiteCursorDriver masterQuery, String editTable,
                                            SQLiteQuery query) {
                        supportQuery.bindTo(new SqliteProgramWrapper(query));
                        return new SQLiteCursor(masterQuery, editTable, query);
                    }
                },
                supportQuery.getSql(), NO_ARGS, null, cancellationSignal);
    }


}
