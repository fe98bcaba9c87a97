package syncjob;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room implementation of the subscription-state DAO [SyncWorker]: the status row (`SubscriptionStatus`)
 * and the subscription records per platform (`Subscription`).
 */
public final class SubscriptionDaoImpl extends SyncWorker {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SubscriptionStatusHolder> statusInsertionAdapter;
    public final EntityInsertionAdapter<SubscriptionEntity> subscriptionInsertionAdapter;
    public final SharedSQLiteStatement deleteSubscriptionsStatement;

    public SubscriptionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.statusInsertionAdapter = new EntityInsertionAdapter<SubscriptionStatusHolder>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, SubscriptionStatusHolder entity) {
                statement.bindString(1, entity.getStatus());
                statement.bindLong(2, entity.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SubscriptionStatus` (`status`,`id`) VALUES (?,?)";
            }
        };
        this.subscriptionInsertionAdapter = new EntityInsertionAdapter<SubscriptionEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, SubscriptionEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getProductId());
                statement.bindString(3, entity.getPlatform());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Subscription` (`id`,`productId`,`platform`) VALUES (?,?,?)";
            }
        };
        this.deleteSubscriptionsStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM Subscription";
            }
        };
    }

    @Override // syncjob.SyncWorker
    public Object applyChanges(final SubscriptionStatusHolder status, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SubscriptionDaoImpl.this.database.beginTransaction();
                try {
                    SubscriptionDaoImpl.this.statusInsertionAdapter.insert(status);
                    SubscriptionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubscriptionDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // syncjob.SyncWorker
    public Object flush(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = SubscriptionDaoImpl.this.deleteSubscriptionsStatement.acquire();
                SubscriptionDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    SubscriptionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubscriptionDaoImpl.this.database.endTransaction();
                    SubscriptionDaoImpl.this.deleteSubscriptionsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // syncjob.SyncWorker
    public Object saveRecords(final List<SubscriptionEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SubscriptionDaoImpl.this.database.beginTransaction();
                try {
                    SubscriptionDaoImpl.this.subscriptionInsertionAdapter.insert(list);
                    SubscriptionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubscriptionDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // syncjob.SyncWorker
    public Object loadState(Continuation<? super SubscriptionStatusHolder> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `SubscriptionStatus`.`status` AS `status`, `SubscriptionStatus`.`id` AS `id` FROM SubscriptionStatus LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<SubscriptionStatusHolder>() {
            @Override // java.util.concurrent.Callable
            public SubscriptionStatusHolder call() {
                SubscriptionStatusHolder holder = null;
                Cursor cursor = DBUtil.query(SubscriptionDaoImpl.this.database, query, false, null);
                try {
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    if (cursor.moveToFirst()) {
                        holder = new SubscriptionStatusHolder(cursor.getString(statusIndex), cursor.getInt(idIndex));
                    }
                    return holder;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // syncjob.SyncWorker
    public Object loadRecords(Continuation<? super List<SubscriptionEntity>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Subscription`.`id` AS `id`, `Subscription`.`productId` AS `productId`, `Subscription`.`platform` AS `platform` FROM Subscription", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<SubscriptionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SubscriptionEntity> call() {
                Cursor cursor = DBUtil.query(SubscriptionDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                    ArrayList<SubscriptionEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new SubscriptionEntity(cursor.getString(idIndex), cursor.getString(productIdIndex), cursor.getString(platformIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // syncjob.SyncWorker
    public Object process(final SubscriptionStatusHolder status, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Continuation<? super Unit> innerContinuation) {
                return SubscriptionDaoImpl.super.process(status, innerContinuation);
            }
        }, continuation);
    }

    @Override // syncjob.SyncWorker
    public Object syncWith(final SubscriptionSnapshot snapshot, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Continuation<? super Unit> innerContinuation) {
                return SubscriptionDaoImpl.super.syncWith(snapshot, innerContinuation);
            }
        }, continuation);
    }
}
