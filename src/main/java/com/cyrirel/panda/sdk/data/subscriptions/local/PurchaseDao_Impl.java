/*
 * Stores purchases in the SQLite table Purchase through Room and reads them back as PurchaseEntity
 * objects. The constructor prepares, on one RoomDatabase, an insert adapter and two reusable
 * statements: one clears the table and one flags a product as synced. Each write runs in its own
 * transaction, which commits only if the work finishes without throwing. Reads map every column by
 * name into a new entity. The list reads return RxJava Single values whose query runs only when
 * subscribed, while selectPurchase queries at once on the calling thread.
 */
package com.cyrirel.panda.sdk.data.subscriptions.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class PurchaseDao_Impl extends PurchaseDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PurchaseEntity> __insertionAdapterOfPurchaseEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeletePurchases;

    private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

    public PurchaseDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Writes each entity with INSERT OR IGNORE, so a row that would break a uniqueness or key
        // constraint of the table is skipped silently instead of raising an error.
        this.__insertionAdapterOfPurchaseEntity = new EntityInsertionAdapter<PurchaseEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `Purchase` (`productId`,`orderId`,`purchaseToken`,`purchaseType`,`synced`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PurchaseEntity value) {
                // Null strings go through bindNull rather than bindString; bind positions 1 to 5
                // follow the column order in the insert query above.
                if (value.getProductId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getProductId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrderId());
                }
                if (value.getPurchaseToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPurchaseToken());
                }
                stmt.bindLong(4, value.getPurchaseType());
                final int _tmp;
                // SQLite has no boolean type, so synced is stored as 1 or 0, and the reads below
                // treat any nonzero value as true.
                _tmp = value.getSynced() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        // A shared statement compiles its SQL once and is reused: acquire hands out the cached
        // statement, and a matching release must follow so that later calls can reuse it.
        this.__preparedStmtOfDeletePurchases = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Purchase";
                return _query;
            }
        };
        this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Purchase SET synced = 1 WHERE productId = ?";
                return _query;
            }
        };
    }

    @Override
    public void deletePurchases() {
        // Room guard against running this blocking write from a coroutine context tied to a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePurchases.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row. The release in finally returns the statement even if the delete
            // throws, and endTransaction without setTransactionSuccessful rolls the delete back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePurchases.release(_stmt);
        }
    }

    @Override
    public void insert(PurchaseEntity vararg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The single entity goes through the adapter in one transaction; a conflicting row is
            // ignored, not replaced.
            __insertionAdapterOfPurchaseEntity.insert(vararg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markSynced(String productId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
        int _argIndex = 1;
        // A null productId binds SQL NULL, and productId = NULL is never true in SQL, so in that
        // case no row is updated.
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        __db.beginTransaction();
        try {
            // Sets synced to 1 on every row with this productId; zero matching rows is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkSynced.release(_stmt);
        }
    }

    @Override
    public void putPurchase(PurchaseEntity purchase) {
        // Wraps the inherited putPurchase in one transaction, so any writes it issues on this
        // database commit together, or roll back together if it throws.
        __db.beginTransaction();
        try {
            super.putPurchase(purchase);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void putPurchases(List<PurchaseEntity> purchase) {
        // Same wrapping for the list variant: an exception in the inherited method leaves the
        // whole batch uncommitted.
        __db.beginTransaction();
        try {
            super.putPurchases(purchase);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<PurchaseEntity>> selectNotSentPurchases() {
        // Picks rows whose synced is not 1, which for values written by this adapter means 0; the
        // Single yields an empty list, not an error, when none match.
        final String _sql = "SELECT * FROM Purchase WHERE synced!=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query reruns on each subscription, on the subscriber's thread. The cursor is closed
        // after each run, but the pooled statement is handed back only in finalize, when the
        // Callable is collected, because every later subscription reuses it.
        return Single.fromCallable(new Callable<List<PurchaseEntity>>() {
            @Override
            public List<PurchaseEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
                    final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseType");
                    final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
                    // Presized to the cursor's row count, so adding the rows does not make the
                    // list grow.
                    final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpProductId;
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        final String _tmpOrderId;
                        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        final String _tmpPurchaseToken;
                        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        final int _tmpPurchaseType;
                        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
                        final boolean _tmpSynced;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSynced);
                        _tmpSynced = _tmp != 0;
                        PurchaseEntity _item;
                        _item = new PurchaseEntity(_tmpProductId, _tmpOrderId, _tmpPurchaseToken, _tmpPurchaseType, _tmpSynced);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public PurchaseEntity selectPurchase(String productId) {
        final String _sql = "SELECT * FROM Purchase where productId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the caller's thread, so Room may refuse it on the Android main
        // thread unless main-thread queries are allowed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
            final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseType");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final PurchaseEntity _result;
            // Only the first matching row is read. If several rows share the productId the rest
            // are ignored, and when no row matches the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpProductId;
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                final String _tmpOrderId;
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                final String _tmpPurchaseToken;
                _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                final int _tmpPurchaseType;
                _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
                final boolean _tmpSynced;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp != 0;
                _result = new PurchaseEntity(_tmpProductId, _tmpOrderId, _tmpPurchaseToken, _tmpPurchaseType, _tmpSynced);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Single queries, this statement is released right here, since the query
            // has already run.
            _statement.release();
        }
    }

    @Override
    public Single<List<PurchaseEntity>> selectPurchases() {
        // Same mapping as selectNotSentPurchases but without the synced filter: every row is
        // returned, in whatever order SQLite yields, because there is no ORDER BY.
        final String _sql = "SELECT * FROM Purchase";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<PurchaseEntity>>() {
            @Override
            public List<PurchaseEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
                    final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseType");
                    final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
                    final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpProductId;
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        final String _tmpOrderId;
                        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        final String _tmpPurchaseToken;
                        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        final int _tmpPurchaseType;
                        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
                        final boolean _tmpSynced;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSynced);
                        _tmpSynced = _tmp != 0;
                        PurchaseEntity _item;
                        _item = new PurchaseEntity(_tmpProductId, _tmpOrderId, _tmpPurchaseToken, _tmpPurchaseType, _tmpSynced);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(List<PurchaseEntity> vararg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPurchaseEntity.insert(vararg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
