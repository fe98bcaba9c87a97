/*
 * Stores and reads the device record in the Device table through Room. insertDevice binds all 24
 * entity fields into an INSERT OR REPLACE, deleteDevice clears the table, and putDevice runs the
 * inherited DeviceDao logic inside one transaction. The three readers all use SELECT with LIMIT 1:
 * getDevice queries at once and returns null when the table is empty, selectDevice defers the
 * query into a Maybe that completes empty, and requireUserId defers an id-only query into a Single
 * that fails when the id is absent. The insert's column order and the reader code must stay in
 * step.
 */
package com.cyrirel.panda.sdk.data.device;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.concurrent.Callable;

public final class DeviceDao_Impl extends DeviceDao {
  /**
   * Database every method runs against; it owns the transactions and is the one handed to both
   * shared statement helpers below.
   */
  private final RoomDatabase __db;

  /**
   * Turns a DeviceEntity into the 24 bound parameters of the insert; one adapter instance serves
   * every insertDevice call.
   */
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  /**
   * Reusable DELETE statement; every acquire must be paired with a release so the statement can be
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a primary key or unique constraint is removed
        // and the new one written, so inserting the same id twice replaces rather than fails.
        return "INSERT OR REPLACE INTO `Device` (`id`,`startAppVersion`,`idfa`,`appVersion`,`locale`,`language`,`idfv`,`deviceFamily`,`osVersion`,`timeZone`,`country`,`pushToken`,`deviceModel`,`customUserId`,`appsflyerId`,`fbc`,`fbp`,`email`,`facebook_login_id`,`first_name`,`last_name`,`full_name`,`gender`,`phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list of the query above, e.g. email
      // is the 18th column so it binds at 18. Each null getter binds SQL NULL, so clearing a field
      // clears its column. Adding a column means changing the query, this method and both readers
      // together.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStartAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartAppVersion());
        }
        if (value.getIdfa() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdfa());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppVersion());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocale());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguage());
        }
        if (value.getIdfv() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdfv());
        }
        if (value.getDeviceFamily() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceFamily());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOsVersion());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeZone());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPushToken());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceModel());
        }
        if (value.getCustomUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomUserId());
        }
        if (value.getAppsflyerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppsflyerId());
        }
        if (value.getFbc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFbc());
        }
        if (value.getFbp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFbp());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmail());
        }
        if (value.getFacebookLoginId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFacebookLoginId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFullName());
        }
        // gender is the only numeric column: its Integer is unboxed and bound with bindLong, e.g.
        // 2 becomes 2L; null still binds NULL.
        if (value.getGender() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getGender());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhone());
        }
      }
    };
    // Clears every row of the table, with no WHERE clause.
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Device";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert inside an explicit transaction.
   */
  @Override
  public void insertDevice(final DeviceEntity device) {
    // Throws if called from within a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(device);
      // Reached only if insert did not throw; otherwise endTransaction below rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited DeviceDao.putDevice so every DAO call it makes commits or rolls back as
   * one unit. Android SQLite transactions nest, so the inner transactions of insertDevice or
   * deleteDevice join this one, and a failure in either fails the whole.
   */
  @Override
  public void putDevice(final DeviceEntity device) {
    __db.beginTransaction();
    try {
      super.putDevice(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDevice() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released in the finally block
    // after it ends, so it returns to the pool whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevice.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows. With no setTransactionSuccessful after a throw, endTransaction undoes
      // the delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDevice.release(_stmt);
    }
  }

  /**
   * Reads on the calling thread and returns null when the table has no row.
   */
  @Override
  public DeviceEntity getDevice() {
    // LIMIT 1 reads at most one row; with no ORDER BY, which row comes back when several exist is
    // not defined.
    final String _sql = "SELECT * FROM Device LIMIT 1";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries the database directly with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup is by column name and throws when a column is missing, so a schema mismatch
      // fails here instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startAppVersion");
      final int _cursorIndexOfIdfa = CursorUtil.getColumnIndexOrThrow(_cursor, "idfa");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIdfv = CursorUtil.getColumnIndexOrThrow(_cursor, "idfv");
      final int _cursorIndexOfDeviceFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFamily");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfCustomUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "customUserId");
      final int _cursorIndexOfAppsflyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "appsflyerId");
      final int _cursorIndexOfFbc = CursorUtil.getColumnIndexOrThrow(_cursor, "fbc");
      final int _cursorIndexOfFbp = CursorUtil.getColumnIndexOrThrow(_cursor, "fbp");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_login_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final DeviceEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        // getString yields null for a NULL column, so nullable text fields pass straight through.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStartAppVersion;
        _tmpStartAppVersion = _cursor.getString(_cursorIndexOfStartAppVersion);
        final String _tmpIdfa;
        _tmpIdfa = _cursor.getString(_cursorIndexOfIdfa);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final String _tmpIdfv;
        _tmpIdfv = _cursor.getString(_cursorIndexOfIdfv);
        final String _tmpDeviceFamily;
        _tmpDeviceFamily = _cursor.getString(_cursorIndexOfDeviceFamily);
        final String _tmpOsVersion;
        _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpPushToken;
        _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        final String _tmpDeviceModel;
        _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        final String _tmpCustomUserId;
        _tmpCustomUserId = _cursor.getString(_cursorIndexOfCustomUserId);
        final String _tmpAppsflyerId;
        _tmpAppsflyerId = _cursor.getString(_cursorIndexOfAppsflyerId);
        final String _tmpFbc;
        _tmpFbc = _cursor.getString(_cursorIndexOfFbc);
        final String _tmpFbp;
        _tmpFbp = _cursor.getString(_cursorIndexOfFbp);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpFacebookLoginId;
        _tmpFacebookLoginId = _cursor.getString(_cursorIndexOfFacebookLoginId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        final Integer _tmpGender;
        // getInt has no null result and would turn NULL into a number, so NULL is checked first to
        // keep an unset gender as null.
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        // Argument order must match the DeviceEntity constructor, which here follows the same
        // column order as the insert.
        _result = new DeviceEntity(_tmpId,_tmpStartAppVersion,_tmpIdfa,_tmpAppVersion,_tmpLocale,_tmpLanguage,_tmpIdfv,_tmpDeviceFamily,_tmpOsVersion,_tmpTimeZone,_tmpCountry,_tmpPushToken,_tmpDeviceModel,_tmpCustomUserId,_tmpAppsflyerId,_tmpFbc,_tmpFbp,_tmpEmail,_tmpFacebookLoginId,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpGender,_tmpPhone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both released here because this statement serves this one call
      // only.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query runs on each subscription, on whatever scheduler it is subscribed on, not when this
   * method is called. A null result from call makes the Maybe complete with no value, so an empty
   * table is an empty Maybe, not an error.
   */
  @Override
  public Maybe<DeviceEntity> selectDevice() {
    final String _sql = "SELECT * FROM Device LIMIT 1";
    // Acquired once per selectDevice call and shared by every subscription to the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<DeviceEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public DeviceEntity call() throws Exception {
        // Each subscription opens its own cursor over the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startAppVersion");
          final int _cursorIndexOfIdfa = CursorUtil.getColumnIndexOrThrow(_cursor, "idfa");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIdfv = CursorUtil.getColumnIndexOrThrow(_cursor, "idfv");
          final int _cursorIndexOfDeviceFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFamily");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfCustomUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "customUserId");
          final int _cursorIndexOfAppsflyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "appsflyerId");
          final int _cursorIndexOfFbc = CursorUtil.getColumnIndexOrThrow(_cursor, "fbc");
          final int _cursorIndexOfFbp = CursorUtil.getColumnIndexOrThrow(_cursor, "fbp");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_login_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpStartAppVersion;
            _tmpStartAppVersion = _cursor.getString(_cursorIndexOfStartAppVersion);
            final String _tmpIdfa;
            _tmpIdfa = _cursor.getString(_cursorIndexOfIdfa);
            final String _tmpAppVersion;
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpIdfv;
            _tmpIdfv = _cursor.getString(_cursorIndexOfIdfv);
            final String _tmpDeviceFamily;
            _tmpDeviceFamily = _cursor.getString(_cursorIndexOfDeviceFamily);
            final String _tmpOsVersion;
            _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpPushToken;
            _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            final String _tmpDeviceModel;
            _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            final String _tmpCustomUserId;
            _tmpCustomUserId = _cursor.getString(_cursorIndexOfCustomUserId);
            final String _tmpAppsflyerId;
            _tmpAppsflyerId = _cursor.getString(_cursorIndexOfAppsflyerId);
            final String _tmpFbc;
            _tmpFbc = _cursor.getString(_cursorIndexOfFbc);
            final String _tmpFbp;
            _tmpFbp = _cursor.getString(_cursorIndexOfFbp);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFacebookLoginId;
            _tmpFacebookLoginId = _cursor.getString(_cursorIndexOfFacebookLoginId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result = new DeviceEntity(_tmpId,_tmpStartAppVersion,_tmpIdfa,_tmpAppVersion,_tmpLocale,_tmpLanguage,_tmpIdfv,_tmpDeviceFamily,_tmpOsVersion,_tmpTimeZone,_tmpCountry,_tmpPushToken,_tmpDeviceModel,_tmpCustomUserId,_tmpAppsflyerId,_tmpFbc,_tmpFbp,_tmpEmail,_tmpFacebookLoginId,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpGender,_tmpPhone);
          } else {
            // Signals an empty Maybe rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays acquired for further subscriptions.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Resolves the stored id, failing when there is none, since a Single cannot emit null.
   */
  @Override
  public Single<String> requireUserId() {
    // Selects only the id, so the cursor has a single column.
    final String _sql = "SELECT id FROM Device LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<String>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is id, the only selected column.
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // Both an empty table and a row whose id is NULL reach this throw; the Single then fails
          // with EmptyResultSetException carrying the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The statement is not released here; finalize releases it, so later subscriptions can
          // rerun it.
          _cursor.close();
        }
      }
    });
  }
}
