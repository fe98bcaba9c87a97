package reminders;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.subscription.a0_2;
import app.subscription.f0_2;
import app.subscription.i0_2;
import app.subscription.s_2;

import converters.TypeConverters;

import d1.b_2;
import d1.c_2;

import e1.f_2;

import java.lang.reflect.ParameterizedType;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kg.o_2;

import le.b0_2;
import le.m_2;
import le.y_2;

import lg.k_2;

import og.d_2;

public final class ReminderDaoImpl extends ReminderDao {
    public final a0_2 __db;

    public final s_2<ReminderEntity> __insertionAdapterOfReminderEntity;

    public final TypeConverters __converters = new TypeConverters(4, null);

    public final i0_2 __preparedStmtOfDeleteById;

    public final i0_2 __preparedStmtOfSetEnabled;

    public ReminderDaoImpl(a0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfReminderEntity = new s_2<ReminderEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Reminder` (`id`,`categories`,`days`,`start`,`end`,`count`,`modified`,`enabled`,`sound`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 statement, ReminderEntity value) {
                if (value.id == null) {
                    statement.D(1);
                } else {
                    statement.w(1, value.id);
                }
                // Categories are stored as a JSON list of strings
                final ParameterizedType _categoriesType = b0_2.e(List.class, String.class);
                statement.w(2, ((y_2) __converters.json).b(_categoriesType).e(value.categories));
                // Days are stored as a JSON list of ISO day-of-week numbers
                final ParameterizedType _daysType = b0_2.e(List.class, Integer.class);
                final m_2 _daysAdapter = ((y_2) __converters.json).b(_daysType);
                final List<Integer> _dayNumbers = new ArrayList<>(k_2.P(value.days, 10));
                for (DayOfWeek _day : value.days) {
                    _dayNumbers.add(Integer.valueOf(_day.getValue()));
                }
                statement.w(3, _daysAdapter.e(_dayNumbers));
                final String _tmp_2 = value.start == null ? null : value.start.format(DateTimeFormatter.ISO_LOCAL_TIME);
                if (_tmp_2 == null) {
                    statement.D(4);
                } else {
                    statement.w(4, _tmp_2);
                }
                final String _tmp_3 = value.end == null ? null : value.end.format(DateTimeFormatter.ISO_LOCAL_TIME);
                if (_tmp_3 == null) {
                    statement.D(5);
                } else {
                    statement.w(5, _tmp_3);
                }
                statement.b0(6, value.count);
                final String _tmp_4 = __converters.fromLocalDateTime(value.modified);
                if (_tmp_4 == null) {
                    statement.D(7);
                } else {
                    statement.w(7, _tmp_4);
                }
                final int _tmp_5 = value.enabled ? 1 : 0;
                statement.b0(8, _tmp_5);
                if (value.sound == null) {
                    statement.D(9);
                } else {
                    statement.w(9, value.sound);
                }
            }
        };
        this.__preparedStmtOfDeleteById = new i0_2(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Reminder WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfSetEnabled = new i0_2(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Reminder SET enabled=? WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final ReminderEntity reminder,
                         d_2<? super o_2> $completion) {
        return b1.o_2.c(__db, true, new Callable<o_2>() {
            @Override
            public o_2 call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfReminderEntity.insert(reminder);
                    __db.setTransactionSuccessful();
                    return o_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final String id, d_2<? super o_2> $completion) {
        return b1.o_2.c(__db, true, new Callable<o_2>() {
            @Override
            public o_2 call() {
                final f_2 _stmt = __preparedStmtOfDeleteById.acquire();
                int _argIndex = 1;
                if (id == null) {
                    _stmt.D(_argIndex);
                } else {
                    _stmt.w(_argIndex, id);
                }
                __db.beginTransaction();
                try {
                    _stmt.y();
                    __db.setTransactionSuccessful();
                    return o_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public ReminderEntity getById(String id) {
        final String _sql = "SELECT * FROM Reminder WHERE id=?";
        final f0_2 _statement = f0_2.b(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.D(_argIndex);
        } else {
            _statement.w(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfCategories = b_2.b(_cursor, "categories");
            final int _cursorIndexOfDays = b_2.b(_cursor, "days");
            final int _cursorIndexOfStart = b_2.b(_cursor, "start");
            final int _cursorIndexOfEnd = b_2.b(_cursor, "end");
            final int _cursorIndexOfCount = b_2.b(_cursor, "count");
            final int _cursorIndexOfModified = b_2.b(_cursor, "modified");
            final int _cursorIndexOfEnabled = b_2.b(_cursor, "enabled");
            final int _cursorIndexOfSound = b_2.b(_cursor, "sound");
            final ReminderEntity _result;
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
                _tmpModified = __converters.toLocalDateTime(_tmp_4);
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
            _statement.g();
        }
    }

    @Override
    public ReminderEntity getReminderById(String id) {
        final String _sql = "SELECT * FROM Reminder WHERE id=?";
        final f0_2 _statement = f0_2.b(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.D(_argIndex);
        } else {
            _statement.w(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfCategories = b_2.b(_cursor, "categories");
            final int _cursorIndexOfDays = b_2.b(_cursor, "days");
            final int _cursorIndexOfStart = b_2.b(_cursor, "start");
            final int _cursorIndexOfEnd = b_2.b(_cursor, "end");
            final int _cursorIndexOfCount = b_2.b(_cursor, "count");
            final int _cursorIndexOfModified = b_2.b(_cursor, "modified");
            final int _cursorIndexOfEnabled = b_2.b(_cursor, "enabled");
            final int _cursorIndexOfSound = b_2.b(_cursor, "sound");
            final ReminderEntity _result;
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
                _tmpModified = __converters.toLocalDateTime(_tmp_4);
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
            _statement.g();
        }
    }

    @Override
    public void setEnabled(String id, boolean enabled) {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfSetEnabled.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.b0(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
            _stmt.D(_argIndex);
        } else {
            _stmt.w(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            _stmt.y();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetEnabled.release(_stmt);
        }
    }

    @Override
    public Object getAll(d_2<? super List<ReminderEntity>> $completion) {
        final String _sql = "SELECT `Reminder`.`id` AS `id`, `Reminder`.`categories` AS `categories`, `Reminder`.`days` AS `days`, `Reminder`.`start` AS `start`, `Reminder`.`end` AS `end`, `Reminder`.`count` AS `count`, `Reminder`.`modified` AS `modified`, `Reminder`.`enabled` AS `enabled`, `Reminder`.`sound` AS `sound` FROM Reminder ORDER BY modified";
        final f0_2 _statement = f0_2.b(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b1.o_2.b(__db, false, _cancellationSignal, new Callable<List<ReminderEntity>>() {
            @Override
            public List<ReminderEntity> call() {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfCategories = b_2.b(_cursor, "categories");
                    final int _cursorIndexOfDays = b_2.b(_cursor, "days");
                    final int _cursorIndexOfStart = b_2.b(_cursor, "start");
                    final int _cursorIndexOfEnd = b_2.b(_cursor, "end");
                    final int _cursorIndexOfCount = b_2.b(_cursor, "count");
                    final int _cursorIndexOfModified = b_2.b(_cursor, "modified");
                    final int _cursorIndexOfEnabled = b_2.b(_cursor, "enabled");
                    final int _cursorIndexOfSound = b_2.b(_cursor, "sound");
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
                        _tmpModified = __converters.toLocalDateTime(_tmp_4);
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
                    _statement.g();
                }
            }
        }, $completion);
    }

    @Override
    public nj.d_2<List<ReminderEntity>> observeAll() {
        final String _sql = "SELECT `Reminder`.`id` AS `id`, `Reminder`.`categories` AS `categories`, `Reminder`.`days` AS `days`, `Reminder`.`start` AS `start`, `Reminder`.`end` AS `end`, `Reminder`.`count` AS `count`, `Reminder`.`modified` AS `modified`, `Reminder`.`enabled` AS `enabled`, `Reminder`.`sound` AS `sound` FROM Reminder ORDER BY modified";
        final f0_2 _statement = f0_2.b(_sql, 0);
        return b1.o_2.a(__db, false, new String[]{"Reminder"}, new Callable<List<ReminderEntity>>() {
            @Override
            public List<ReminderEntity> call() {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfCategories = b_2.b(_cursor, "categories");
                    final int _cursorIndexOfDays = b_2.b(_cursor, "days");
                    final int _cursorIndexOfStart = b_2.b(_cursor, "start");
                    final int _cursorIndexOfEnd = b_2.b(_cursor, "end");
                    final int _cursorIndexOfCount = b_2.b(_cursor, "count");
                    final int _cursorIndexOfModified = b_2.b(_cursor, "modified");
                    final int _cursorIndexOfEnabled = b_2.b(_cursor, "enabled");
                    final int _cursorIndexOfSound = b_2.b(_cursor, "sound");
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
                        _tmpModified = __converters.toLocalDateTime(_tmp_4);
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
                }
            }

            @Override
            public void finalize() {
                _statement.g();
            }
        });
    }
}
