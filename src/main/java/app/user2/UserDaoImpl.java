/*
 * Room data access for a User table and a Device table. Suspend methods run reads and writes
 * through CoroutinesRoom on the shared RoomDatabase, and stateFlow exposes the first User row as a
 * Flow that re-queries whenever User changes. Writes go either through two INSERT OR REPLACE
 * adapters or through pooled SharedSQLiteStatements that are acquired, bound, run inside
 * beginTransaction/endTransaction and then released. Reads acquire a RoomSQLiteQuery and map only
 * the first cursor row, returning null when there is none. One TypeConverters instance turns the
 * areas list to and from its stored string in both directions.
 */
package app.user2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.TypeConverters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every adapter and statement field is created once in the constructor and reused. A statement
 * must be acquired and released around each single execution so it can be handed out again.
 */
public final class UserDaoImpl extends DeviceStateRepository {
    /**
     * Shared by the User insert adapter, setAreas and both User readers, so areas are written and
     * read through the same string conversion.
     */
    public final TypeConverters converters;

    /**
     * Pooled DELETE FROM Device statement, run by prepare.
     */
    public final SharedSQLiteStatement deleteDevicesQuery;

    public final RoomDatabase database;

    public final EntityInsertionAdapter<DeviceEntity2> deviceInsertionAdapter;

    /**
     * This and the three statements below have no WHERE clause, so each update touches every User
     * row.
     */
    public final SharedSQLiteStatement updateAreasQuery;

    public final SharedSQLiteStatement updateCategoryQuery;

    public final SharedSQLiteStatement updateOnboardingQuery;

    public final SharedSQLiteStatement updateThemeQuery;

    public final EntityInsertionAdapter<UserEntity> userInsertionAdapter;


    /**
     * Removes every Device row in one write transaction. The statement is acquired before the
     * transaction and released only after endTransaction. If executeUpdateDelete throws,
     * setTransactionSuccessful is skipped, so the delete is rolled back and the statement still
     * returns to its pool.
     */
    @Override
    public Object prepare(Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {


                SupportSQLiteStatement acquired = UserDaoImpl.this.deleteDevicesQuery.acquire();
                UserDaoImpl.this.database.beginTransaction();

                try {
                    acquired.executeUpdateDelete();
                    UserDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.database.endTransaction();
                    UserDaoImpl.this.deleteDevicesQuery.release(acquired);
                }

            }
        }, continuation);

    }

    /**
     * Reads the first Device row, or returns null when the table is empty. The CancellationSignal
     * handed to CoroutinesRoom.execute lets a cancelled coroutine abort the query.
     */
    @Override
    public Object loadDeviceInfo(Continuation<? super DeviceEntity2> continuation) {

        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Device`.`id` AS `id`, `Device`.`pandaId` AS `pandaId` FROM Device LIMIT 1", 0);
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {

            public DeviceEntity2 call() {

                Cursor cursor = DBUtil.query(UserDaoImpl.this.database, query, false, null);

                DeviceEntity2 deviceEntity2 = null;

                try {

                    // Columns are looked up by their aliases in the SELECT. getColumnIndexOrThrow
                    // throws if one is absent.
                    int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnPandaId = CursorUtil.getColumnIndexOrThrow(cursor, "pandaId");

                    if (cursor.moveToFirst()) {

                        String id = null;

                        String pandaId =  null;

                        // A NULL in either column leaves the value null, and the DeviceEntity2
                        // constructor throws on a null argument.
                        if (!cursor.isNull(columnId)) {
                            id = cursor.getString(columnId);
                        }

                        if (!cursor.isNull(columnPandaId)) {
                            pandaId = cursor.getString(columnPandaId);
                        }

                        DeviceEntity2 userEntity2 =  new DeviceEntity2(id, pandaId);

                        deviceEntity2 = userEntity2;
                    }

                    // Still null when moveToFirst fails, that is, when Device has no rows.
                    return deviceEntity2;

                } finally {

                    // Runs even when mapping throws. After release the query object belongs to
                    // Room's pool again and must not be touched.
                    cursor.close();
                    query.release();
                }

            }

        }, continuation);

    }

    /**
     * Returns the id of the first Device row, or null when there is no row or the value is NULL.
     * Index 0 is used directly because the query selects a single column.
     */
    @Override
    public Object fetchDeviceId(Continuation<? super String> continuation) {

        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM Device LIMIT 1", 0);
        final CancellationSignal signal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {

            public String call() {

                String deviceId = null;

                Cursor cursor = DBUtil.query(UserDaoImpl.this.database, query, false, null);

                try {
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            deviceId = cursor.getString(0);
                        }
                    }
                    return deviceId;
                } finally {
                    cursor.close();
                    query.release();
                }

            }
        }, continuation);

    }

    /**
     * Inserts the device through the INSERT OR REPLACE adapter inside a write transaction. A row
     * clashing on a unique or primary key is therefore replaced instead of failing.
     */
    @Override
    public Object saveInfo(DeviceEntity2 device, Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(database, true, new Callable() {
            public Object call() {

                UserDaoImpl.this.database.beginTransaction();

                try {
                    UserDaoImpl.this.deviceInsertionAdapter.insert(device);
                    UserDaoImpl.this.database.setTransactionSuccessful();
                    Object unit = Unit.INSTANCE;
                    return unit;

                } finally {
                    UserDaoImpl.this.database.endTransaction();
                }

            }
        }, continuation);

    }

    /**
     * Same pattern as saveInfo, writing all five User columns through userInsertionAdapter and
     * replacing a clashing row.
     */
    @Override
    public Object applyState(UserEntity user, Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(database, true, new Callable() {
            public Object call() {

                UserDaoImpl.this.database.beginTransaction();

                try {
                    UserDaoImpl.this.userInsertionAdapter.insert(user);
                    UserDaoImpl.this.database.setTransactionSuccessful();
                    Object unit = Unit.INSTANCE;
                    return unit;

                } finally {
                    UserDaoImpl.this.database.endTransaction();
                }

            }
        }, continuation);

    }

    /**
     * Sets onboardingPassed to 1 on every User row and changes nothing else. The statement binds
     * no parameters.
     */
    @Override
    public Object reset(Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {

                SupportSQLiteStatement acquired = UserDaoImpl.this.updateOnboardingQuery.acquire();
                UserDaoImpl.this.database.beginTransaction();

                try {
                    acquired.executeUpdateDelete();

                    UserDaoImpl.this.database.setTransactionSuccessful();
                    Object unit = Unit.INSTANCE;
                    return unit;

                } finally {

                    UserDaoImpl.this.database.endTransaction();
                    UserDaoImpl.this.updateOnboardingQuery.release(acquired);
                }

            }
        }, continuation);
    }

    /**
     * Returns a Flow that runs the query when collected and again each time Room reports the User
     * table invalidated. Each run emits the first row as a UserEntity, or null when the table is
     * empty. Unlike the one-shot readers, the same RoomSQLiteQuery is reused on every re-run, so
     * it cannot be released after each run.
     */
    @Override
    public Flow<UserEntity> stateFlow() {

        // No LIMIT here, but only the first cursor row is read below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `User`.`id` AS `id`, `User`.`onboardingPassed` AS `onboardingPassed`, `User`.`areas` AS `areas`, `User`.`category` AS `category`, `User`.`theme` AS `theme` FROM User", 0);

        // The String array lists the tables whose changes trigger a re-run. Only User is observed,
        // so Device writes never cause an emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"User"}, new Callable() {

            public UserEntity call() {

                Cursor cursor = DBUtil.query(UserDaoImpl.this.database, query, false, null);

                UserEntity userEntity = null;

                try {

                    int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnOnboardingPassed = CursorUtil.getColumnIndexOrThrow(cursor, "onboardingPassed");
                    int columnAreas = CursorUtil.getColumnIndexOrThrow(cursor, "areas");
                    int columnCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int columnTheme = CursorUtil.getColumnIndexOrThrow(cursor, "theme");

                    if (cursor.moveToFirst()) {

                        long id = cursor.getLong(columnId);

                        // The flag is stored as an integer; any non-zero value maps to true and 0
                        // to false.
                        boolean onboardingPassed = cursor.getInt(columnOnboardingPassed) != 0;

                        String areasString = null;

                        if (!cursor.isNull(columnAreas)) {
                            areasString = cursor.getString(columnAreas);
                        }

                        // areasString is still null when the column is NULL, and the converter
                        // receives it unchanged.
                        List<Long> areasList = UserDaoImpl.this.converters.toLongList(areasString);

                        String category = null;

                        if (!cursor.isNull(columnCategory)) {
                            category = cursor.getString(columnCategory);
                        }

                        String theme = null;

                        if (!cursor.isNull(columnTheme)) {
                            theme = cursor.getString(columnTheme);
                        }

                        // category and theme reach the constructor even when null. UserEntity's
                        // constructor throws if either one is null.
                        UserEntity userEntity2 =  new UserEntity(id, onboardingPassed, areasList, category, theme );

                        userEntity = userEntity2;
                    }

                    return userEntity;

                } finally {
                    // Only the cursor is closed here; the query stays acquired for the next
                    // re-run.
                    cursor.close();
                }

            }

            // The query is released only once the flow's callable is collected.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Runs the inherited update for this device inside RoomDatabase.withTransaction. The block
     * receives the transaction's continuation and passes it to super.update, so the inherited
     * code's database work while suspended on it shares one transaction. That transaction commits
     * only if the block completes normally.
     */
    @Override
    public Object update(DeviceEntity2 device, Continuation<? super Unit> continuation) {

        // Runs the inherited update logic inside a database transaction.
        return RoomDatabaseKt.withTransaction(database, new Function1() {
            @Override
            public Object invoke(Object block) {
                Continuation transactionContinuation = (Continuation) block;
                return UserDaoImpl.super.update(device, transactionContinuation);
            }
        }, continuation);

    }

    /**
     * Runs the same SQL as fetchDeviceId and so yields the same value: the first Device row's id,
     * or null.
     */
    @Override
    public Object loadToken(Continuation<? super String> continuation) {

        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM Device LIMIT 1", 0);
        final CancellationSignal signal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {

            public String call() {

                String token = null;

                Cursor cursor = DBUtil.query(UserDaoImpl.this.database, query, false, null);

                try {

                    if (cursor.moveToFirst()) {

                        if (!cursor.isNull(0)) {
                            token = cursor.getString(0);
                        }

                    }

                    return token;
                } finally {
                    cursor.close();
                    query.release();
                }

            }
        }, continuation);

    }

    /**
     * One-shot counterpart of stateFlow, with the same column mapping. It uses LIMIT 1 and
     * releases the query in finally right after its single run.
     */
    @Override
    public Object loadState(Continuation<? super UserEntity> continuation) {

        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `User`.`id` AS `id`, `User`.`onboardingPassed` AS `onboardingPassed`, `User`.`areas` AS `areas`, `User`.`category` AS `category`, `User`.`theme` AS `theme` FROM User LIMIT 1", 0);
        // Passed to execute so cancelling the calling coroutine can abort the read.
        final CancellationSignal signal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {

            public UserEntity call() {

                Cursor cursor = DBUtil.query(UserDaoImpl.this.database, query, false, null);

                UserEntity userEntity = null;

                try {

                    int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnOnboardingPassed = CursorUtil.getColumnIndexOrThrow(cursor, "onboardingPassed");
                    int columnAreas = CursorUtil.getColumnIndexOrThrow(cursor, "areas");
                    int columnCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int columnTheme = CursorUtil.getColumnIndexOrThrow(cursor, "theme");

                    if (cursor.moveToFirst()) {

                        long id = cursor.getLong(columnId);

                        boolean onboardingPassed = cursor.getInt(columnOnboardingPassed) != 0;

                        String areasString = null;

                        if (!cursor.isNull(columnAreas)) {
                            areasString = cursor.getString(columnAreas);
                        }

                        List<Long> areasList = UserDaoImpl.this.converters.toLongList(areasString);

                        String category = null;

                        if (!cursor.isNull(columnCategory)) {
                            category = cursor.getString(columnCategory);
                        }

                        String theme = null;

                        if (!cursor.isNull(columnTheme)) {
                            theme = cursor.getString(columnTheme);
                        }

                        UserEntity userEntity2 =  new UserEntity(id, onboardingPassed, areasList, category, theme );

                        userEntity = userEntity2;
                    }

                    return userEntity;

                } finally {

                    cursor.close();
                    query.release();
                }

            }

        }, continuation);

    }

    /**
     * Encodes the list with the same converter the readers decode with, and binds it before the
     * transaction begins. The UPDATE writes that one string to every User row.
     */
    @Override
    public Object setAreas(List<Long> areas, Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(database, true, new Callable() {

            public Object call() {

                SupportSQLiteStatement statement = UserDaoImpl.this.updateAreasQuery.acquire();

                String areasString = UserDaoImpl.this.converters.fromLongList(areas);

                statement.bindString(1, areasString);

                UserDaoImpl.this.database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    UserDaoImpl.this.database.setTransactionSuccessful();
                    Object unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    UserDaoImpl.this.database.endTransaction();
                    // Released after endTransaction so the pooled statement is returned whether or
                    // not the update succeeded.
                    UserDaoImpl.this.updateAreasQuery.release(statement);
                }

            }
        }, continuation);

    }

    /**
     * A null category is bound as SQL NULL rather than passed to bindString. Binding happens
     * before the transaction, and the update applies to every User row.
     */
    @Override
    public Object setCategory(String category, Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(database, true, new Callable() {

            public Object call() {

                SupportSQLiteStatement statement = UserDaoImpl.this.updateCategoryQuery.acquire();

                String category_ = category;

                if (category_ == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, category_);
                }

                UserDaoImpl.this.database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    UserDaoImpl.this.database.setTransactionSuccessful();
                    Object unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    UserDaoImpl.this.database.endTransaction();
                    UserDaoImpl.this.updateCategoryQuery.release(statement);
                }

            }
        }, continuation);

    }

    /**
     * Same as setCategory for the theme column: null becomes SQL NULL, and every User row is
     * updated.
     */
    @Override
    public Object setTheme(String theme, Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(database, true, new Callable() {

            public Object call() {

                SupportSQLiteStatement statement = UserDaoImpl.this.updateThemeQuery.acquire();

                String theme_ = theme;

                if (theme_ == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, theme_);
                }

                UserDaoImpl.this.database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    UserDaoImpl.this.database.setTransactionSuccessful();
                    Object unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    UserDaoImpl.this.database.endTransaction();
                    UserDaoImpl.this.updateThemeQuery.release(statement);
                }

            }
        }, continuation);

    }

    /**
     * Builds the converters, both insertion adapters and the pooled statements up front. Each
     * createQuery only supplies SQL text, which Room compiles into a statement when one is needed.
     */
    public UserDaoImpl(RoomDatabase database) {
        this.converters = new TypeConverters();
        this.database = database;

        this.userInsertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {

            public void bind(SupportSQLiteStatement statement, UserEntity entity) {

                // Parameter indexes 1 to 5 follow the column order in createQuery below, so
                // changing one requires changing the other.
                statement.bindLong(1, entity.userId);

                // Stored as 1 or 0, matching the non-zero test the readers use to rebuild the
                // boolean.
                statement.bindLong(2, entity.onboardingPassed ? 1 : 0);

                // Uses the same converter whose toLongList the readers apply, so a saved list
                // reads back through the paired conversion.
                String stringAreas = UserDaoImpl.this.converters.fromLongList(entity.areas);

                statement.bindString(3, stringAreas);

                String category = entity.category;

                if (category == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, category);
                }

                String theme = entity.theme;

                if (theme == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, theme);
                }

            }

            public String createQuery() {
                // OR REPLACE lets applyState overwrite an existing row with the same key instead
                // of raising a constraint error.
                return "INSERT OR REPLACE INTO `User` (`id`,`onboardingPassed`,`areas`,`category`,`theme`) VALUES (?,?,?,?,?)";
            }
        };

        this.deviceInsertionAdapter = new EntityInsertionAdapter<DeviceEntity2>(database) {

            public void bind(SupportSQLiteStatement statement, DeviceEntity2 entity) {

                // deviceId goes to parameter 1, the id column, and pandaId goes to parameter 2.
                String id = entity.deviceId;

                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }

                String pandaId = entity.pandaId;

                if (pandaId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, pandaId);
                }

            }

            public String createQuery() {
                // OR REPLACE makes saveInfo overwrite a clashing Device row rather than fail.
                return "INSERT OR REPLACE INTO `Device` (`id`,`pandaId`) VALUES (?,?)";
            }
        };

        new SharedSQLiteStatement(database) {

            public String createQuery() {
                return "DELETE FROM User";
            }
        };

        this.updateCategoryQuery = new SharedSQLiteStatement(database) {

            public String createQuery() {
                return "UPDATE User SET category = ?";
            }
        };

        this.updateAreasQuery = new SharedSQLiteStatement(database) {

            public String createQuery() {
                return "UPDATE User SET areas = ?";
            }
        };

        this.updateThemeQuery = new SharedSQLiteStatement(database) {

            public String createQuery() {
                return "UPDATE User SET theme = ?";
            }
        };
        this.updateOnboardingQuery = new SharedSQLiteStatement(database) {

            public String createQuery() {
                // The value is a constant, so reset binds nothing before executing.
                return "UPDATE User SET onboardingPassed = 1";
            }
        };
        this.deleteDevicesQuery = new SharedSQLiteStatement(database) {

            public String createQuery() {
                // No WHERE clause: prepare clears the whole Device table.
                return "DELETE FROM Device";
            }
        };
    }

}
