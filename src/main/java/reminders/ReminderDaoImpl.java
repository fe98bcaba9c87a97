/*
 * Implements the reminder DAO over a Room table named Reminder, splitting each ReminderEntity into
 * nine columns and rebuilding it from them. Writes use one insertion adapter and two shared
 * prepared statements, all built once in the constructor and reused on every call. Reads acquire a
 * pooled query, walk a cursor and rebuild entities through the TypeConverters instance. insert,
 * deleteById and getAll are suspend calls handed to CoroutinesRoom, observeAll returns a Flow that
 * re-queries when the table changes, and getById, getReminderById and setEnabled block the calling
 * thread. Each path closes or releases its cursor, statement or transaction in a finally block, so
 * a failing query does not leave them held.
 */
package reminders;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import converters.TypeConverters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.ParameterizedType;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

/**
 * Each column written by bind is read back by the cursor code in the query methods. A column added
 * or renamed has to change together in the insert query, bind, every getColumnIndexOrThrow list
 * and each ReminderEntity constructor call.
 */
public final class ReminderDaoImpl extends ReminderDao {
    /**
     * Every statement runs against this database, and it also begins and ends the transactions
     * around each write.
     */
    public final RoomDatabase __db;

    /**
     * Its insert call binds one entity through bind below and executes the INSERT OR REPLACE
     * query.
     */
    public final EntityInsertionAdapter<ReminderEntity> __insertionAdapterOfReminderEntity;

    /**
     * Writes and reads both go through this instance, so the text a column is written as must be
     * what the matching read converter accepts.
     */
    public final TypeConverters __converters = new TypeConverters();

    /**
     * Shared compiled statement: each acquire is paired with a release so the next caller can take
     * it again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfSetEnabled;

    public ReminderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReminderEntity = new EntityInsertionAdapter<ReminderEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 9 follow the column order listed here, and bind uses the same
                // numbers. A row that conflicts with an existing one on a unique or primary key is
                // replaced rather than raising an error.
                return "INSERT OR REPLACE INTO `Reminder` (`id`,`categories`,`days`,`start`,`end`,`count`,`modified`,`enabled`,`sound`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReminderEntity value) {
                // A null id binds SQL NULL instead of throwing.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                // Categories are stored as a JSON list of strings
                final ParameterizedType _categoriesType = Types.newParameterizedType(List.class, String.class);
                statement.bindString(2, __converters.json.adapter(_categoriesType).toJson(value.categories));
                // Days are stored as a JSON list of ISO day-of-week numbers
                final ParameterizedType _daysType = Types.newParameterizedType(List.class, Integer.class);
                // The adapter serialises the List<Integer> built below, not the DayOfWeek values
                // themselves.
                final JsonAdapter<List<Integer>> _daysAdapter = __converters.json.adapter(_daysType);
                // The list is presized to the number of days, because a List is a Collection; the
                // default of 10 only applies to iterables that are not collections.
                final List<Integer> _dayNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value.days, 10));
                for (DayOfWeek _day : value.days) {
                    // getValue gives 1 for Monday through 7 for Sunday, so a reminder for Monday
                    // and Wednesday is stored as [1,3].
                    _dayNumbers.add(Integer.valueOf(_day.getValue()));
                }
                statement.bindString(3, _daysAdapter.toJson(_dayNumbers));
                // ISO_LOCAL_TIME writes hour, minute and second, so 08:30 is stored as 08:30:00. A
                // null start stays null rather than calling format on it.
                final String _tmp_2 = value.start == null ? null : value.start.format(DateTimeFormatter.ISO_LOCAL_TIME);
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                // Uses the same encoding as start; a reminder with no end time stores NULL.
                final String _tmp_3 = value.end == null ? null : value.end.format(DateTimeFormatter.ISO_LOCAL_TIME);
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                statement.bindLong(6, value.count);
                // The converter chooses the text form of the timestamp, and a null result is
                // stored as NULL. getAll and observeAll sort on this stored text.
                final String _tmp_4 = __converters.fromDateTime(value.modified);
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                // SQLite has no boolean column type, so enabled is written as 1 or 0.
                final int _tmp_5 = value.enabled ? 1 : 0;
                statement.bindLong(8, _tmp_5);
                if (value.sound == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.sound);
                }
            }
        };
        // Room compiles this from createQuery, and every deleteById call shares it.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Reminder WHERE id=?";
                return _query;
            }
        };
        // Built the same way; the first placeholder is enabled and the second is id.
        this.__preparedStmtOfSetEnabled = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Reminder SET enabled=? WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final ReminderEntity reminder,
                         Continuation<? super Unit> $completion) {
        // Passing true runs the callable in Room's transaction context rather than on the caller's
        // thread, and the continuation resumes when the callable returns.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfReminderEntity.insert(reminder);
                    __db.setTransactionSuccessful();
                    // Unit is the value the suspended caller resumes with.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final String id, Continuation<? super Unit> $completion) {
        // A missing id deletes zero rows, and the call still completes normally.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                int _argIndex = 1;
                // Binding NULL gives WHERE id=NULL, which matches no row in SQL, so a null id
                // deletes nothing.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                // Arguments are bound before the transaction starts; only the execution runs
                // inside it.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The statement is released after the transaction closes, in the finally
                    // block, so the next delete can take it even when execution threw.
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public ReminderEntity getById(String id) {
        final String _sql = "SELECT * FROM Reminder WHERE id=?";
        // Pooled query with one argument slot; the release in the finally block returns it to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Room rejects this blocking call when the current thread is inside a suspending coroutine
        // transaction.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is read directly rather than copied into memory first, and null
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once. A missing column throws here instead of
            // silently reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final ReminderEntity _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final List<String> _tmpCategories;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCategories)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategories);
                }
                // NULL columns reach the converters as null, so each converter decides what an
                // absent value becomes.
                _tmpCategories = __converters.toStringList(_tmp);
                final List<DayOfWeek> _tmpDays;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDays)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDays);
                }
                _tmpDays = __converters.toDayList(_tmp_1);
                final LocalTime _tmpStart;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfStart)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfStart);
                }
                _tmpStart = __converters.toLocalTime(_tmp_2);
                final LocalTime _tmpEnd;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEnd);
                }
                _tmpEnd = __converters.toLocalTime(_tmp_3);
                final int _tmpCount;
                // Read without a null check, matching the primitive int field.
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final LocalDateTime _tmpModified;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfModified)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfModified);
                }
                _tmpModified = __converters.toDateTime(_tmp_4);
                final boolean _tmpEnabled;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfEnabled);
                // Any non-zero value reads as true, the reverse of the 1 or 0 written by bind.
                _tmpEnabled = _tmp_5 != 0;
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                // The argument order must match the ReminderEntity constructor: id, categories,
                // days, start, end, count, modified, enabled, sound.
                _result = new ReminderEntity(_tmpId, _tmpCategories, _tmpDays, _tmpStart, _tmpEnd, _tmpCount, _tmpModified, _tmpEnabled, _tmpSound);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even if a converter throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ReminderEntity getReminderById(String id) {
        final String _sql = "SELECT * FROM Reminder WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final ReminderEntity _result;
            // No row gives a null result, as in getById.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final List<String> _tmpCategories;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCategories)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategories);
                }
                _tmpCategories = __converters.toStringList(_tmp);
                final List<DayOfWeek> _tmpDays;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDays)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDays);
                }
                _tmpDays = __converters.toDayList(_tmp_1);
                final LocalTime _tmpStart;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfStart)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfStart);
                }
                _tmpStart = __converters.toLocalTime(_tmp_2);
                final LocalTime _tmpEnd;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEnd);
                }
                _tmpEnd = __converters.toLocalTime(_tmp_3);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final LocalDateTime _tmpModified;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfModified)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfModified);
                }
                _tmpModified = __converters.toDateTime(_tmp_4);
                final boolean _tmpEnabled;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfEnabled);
                _tmpEnabled = _tmp_5 != 0;
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _result = new ReminderEntity(_tmpId, _tmpCategories, _tmpDays, _tmpStart, _tmpEnd, _tmpCount, _tmpModified, _tmpEnabled, _tmpSound);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void setEnabled(String id, boolean enabled) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEnabled.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        // Slot 1 is enabled because it comes first in SET enabled=? WHERE id=?; true binds 1.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // The transaction commits only if executeUpdateDelete returns. On a failure it ends
        // without setTransactionSuccessful, so the update is rolled back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is returned even on failure, so later setEnabled calls can acquire it.
            __preparedStmtOfSetEnabled.release(_stmt);
        }
    }

    @Override
    public Object getAll(Continuation<? super List<ReminderEntity>> $completion) {
        final String _sql = "SELECT `Reminder`.`id` AS `id`, `Reminder`.`categories` AS `categories`, `Reminder`.`days` AS `days`, `Reminder`.`start` AS `start`, `Reminder`.`end` AS `end`, `Reminder`.`count` AS `count`, `Reminder`.`modified` AS `modified`, `Reminder`.`enabled` AS `enabled`, `Reminder`.`sound` AS `sound` FROM Reminder ORDER BY modified";
        // There are no arguments, so the query has zero slots. It is released in the callable's
        // finally block, so each getAll call acquires its own.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Handed to Room so that cancelling the coroutine can also cancel the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means a plain read that runs outside any transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReminderEntity>>() {
            @Override
            public List<ReminderEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
                    // Presized to the row count so the list does not have to grow while rows are
                    // added.
                    final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row,
                    // including the first, exactly once.
                    while (_cursor.moveToNext()) {
                        final ReminderEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final List<String> _tmpCategories;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCategories);
                        }
                        _tmpCategories = __converters.toStringList(_tmp);
                        final List<DayOfWeek> _tmpDays;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDays)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDays);
                        }
                        _tmpDays = __converters.toDayList(_tmp_1);
                        final LocalTime _tmpStart;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfStart)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfStart);
                        }
                        _tmpStart = __converters.toLocalTime(_tmp_2);
                        final LocalTime _tmpEnd;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEnd)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEnd);
                        }
                        _tmpEnd = __converters.toLocalTime(_tmp_3);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final LocalDateTime _tmpModified;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfModified)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfModified);
                        }
                        _tmpModified = __converters.toDateTime(_tmp_4);
                        final boolean _tmpEnabled;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_5 != 0;
                        final String _tmpSound;
                        if (_cursor.isNull(_cursorIndexOfSound)) {
                            _tmpSound = null;
                        } else {
                            _tmpSound = _cursor.getString(_cursorIndexOfSound);
                        }
                        _item = new ReminderEntity(_tmpId, _tmpCategories, _tmpDays, _tmpStart, _tmpEnd, _tmpCount, _tmpModified, _tmpEnabled, _tmpSound);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released on every call, unlike observeAll, where the same statement is run
                    // again.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<ReminderEntity>> observeAll() {
        final String _sql = "SELECT `Reminder`.`id` AS `id`, `Reminder`.`categories` AS `categories`, `Reminder`.`days` AS `days`, `Reminder`.`start` AS `start`, `Reminder`.`end` AS `end`, `Reminder`.`count` AS `count`, `Reminder`.`modified` AS `modified`, `Reminder`.`enabled` AS `enabled`, `Reminder`.`sound` AS `sound` FROM Reminder ORDER BY modified";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only writes to the tables named in this array trigger a new emission.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Reminder"}, new Callable<List<ReminderEntity>>() {
            @Override
            public List<ReminderEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
                    final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReminderEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final List<String> _tmpCategories;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCategories);
                        }
                        _tmpCategories = __converters.toStringList(_tmp);
                        final List<DayOfWeek> _tmpDays;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDays)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDays);
                        }
                        _tmpDays = __converters.toDayList(_tmp_1);
                        final LocalTime _tmpStart;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfStart)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfStart);
                        }
                        _tmpStart = __converters.toLocalTime(_tmp_2);
                        final LocalTime _tmpEnd;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEnd)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEnd);
                        }
                        _tmpEnd = __converters.toLocalTime(_tmp_3);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final LocalDateTime _tmpModified;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfModified)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfModified);
                        }
                        _tmpModified = __converters.toDateTime(_tmp_4);
                        final boolean _tmpEnabled;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_5 != 0;
                        final String _tmpSound;
                        if (_cursor.isNull(_cursorIndexOfSound)) {
                            _tmpSound = null;
                        } else {
                            _tmpSound = _cursor.getString(_cursorIndexOfSound);
                        }
                        _item = new ReminderEntity(_tmpId, _tmpCategories, _tmpDays, _tmpStart, _tmpEnd, _tmpCount, _tmpModified, _tmpEnabled, _tmpSound);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The statement stays acquired because
                    // the Flow re-runs it after every table change.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
