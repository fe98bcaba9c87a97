package com.cyrirel.manifest.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.affirmation.data.AffirmationDaoImpl;
import app.affirmation.data.DataSource;
import app.user2.DeviceStateRepository;
import app.user2.UserDaoImpl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import reminders.ReminderDao;
import reminders.ReminderDaoImpl;
import syncjob.SubscriptionDaoImpl;
import syncjob.SyncWorker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile SyncWorker _syncWorker;

  private volatile DataSource _dataSource;

  private volatile ReminderDao _reminderDao;

  private volatile DeviceStateRepository _deviceStateRepository;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Affirmation` (`id` TEXT NOT NULL, `likes` INTEGER NOT NULL, `name` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `image` TEXT NOT NULL, `improvement_area` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryAffirmationCross` (`categoryId` TEXT NOT NULL, `affirmationId` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `affirmationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Theme` (`id` TEXT NOT NULL, `font_color` TEXT NOT NULL, `font_name` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `paint_icon` INTEGER NOT NULL, `position` INTEGER NOT NULL, `premium` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeImage` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `file` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OwnTheme` (`id` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OwnAffirmation` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `dateTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LikedAffirmation` (`id` TEXT NOT NULL, `dateTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PastAffirmation` (`id` TEXT NOT NULL, `dateTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `onboardingPassed` INTEGER NOT NULL, `areas` TEXT NOT NULL, `category` TEXT NOT NULL, `theme` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` TEXT NOT NULL, `pandaId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` TEXT NOT NULL, `categories` TEXT NOT NULL, `days` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT, `count` INTEGER NOT NULL, `modified` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `sound` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionStatus` (`status` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `platform` TEXT NOT NULL, PRIMARY KEY(`id`, `platform`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '939d0f384d70f20ef170a507aed723b5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Affirmation`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryAffirmationCross`");
        _db.execSQL("DROP TABLE IF EXISTS `Theme`");
        _db.execSQL("DROP TABLE IF EXISTS `ThemeImage`");
        _db.execSQL("DROP TABLE IF EXISTS `OwnTheme`");
        _db.execSQL("DROP TABLE IF EXISTS `OwnAffirmation`");
        _db.execSQL("DROP TABLE IF EXISTS `LikedAffirmation`");
        _db.execSQL("DROP TABLE IF EXISTS `PastAffirmation`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `Reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `Subscription`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAffirmation = new HashMap<String, TableInfo.Column>(4);
        _columnsAffirmation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffirmation.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffirmation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAffirmation.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffirmation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffirmation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffirmation = new TableInfo("Affirmation", _columnsAffirmation, _foreignKeysAffirmation, _indicesAffirmation);
        final TableInfo _existingAffirmation = TableInfo.read(_db, "Affirmation");
        if (! _infoAffirmation.equals(_existingAffirmation)) {
          return new RoomOpenHelper.ValidationResult(false, "Affirmation(app.affirmation.data.AffirmationEntity).\n"
                  + " Expected:\n" + _infoAffirmation + "\n"
                  + " Found:\n" + _existingAffirmation);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("improvement_area", new TableInfo.Column("improvement_area", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(app.affirmation.data.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryAffirmationCross = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryAffirmationCross.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryAffirmationCross.put("affirmationId", new TableInfo.Column("affirmationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryAffirmationCross = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryAffirmationCross = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryAffirmationCross = new TableInfo("CategoryAffirmationCross", _columnsCategoryAffirmationCross, _foreignKeysCategoryAffirmationCross, _indicesCategoryAffirmationCross);
        final TableInfo _existingCategoryAffirmationCross = TableInfo.read(_db, "CategoryAffirmationCross");
        if (! _infoCategoryAffirmationCross.equals(_existingCategoryAffirmationCross)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryAffirmationCross(app.affirmation.data.CategoryAffirmationCrossEntity).\n"
                  + " Expected:\n" + _infoCategoryAffirmationCross + "\n"
                  + " Found:\n" + _existingCategoryAffirmationCross);
        }
        final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(8);
        _columnsTheme.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("font_color", new TableInfo.Column("font_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("font_name", new TableInfo.Column("font_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("paint_icon", new TableInfo.Column("paint_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheme = new TableInfo("Theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        final TableInfo _existingTheme = TableInfo.read(_db, "Theme");
        if (! _infoTheme.equals(_existingTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "Theme(app.affirmation.data.ThemeEntity).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        final HashMap<String, TableInfo.Column> _columnsThemeImage = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeImage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeImage.put("file", new TableInfo.Column("file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeImage = new TableInfo("ThemeImage", _columnsThemeImage, _foreignKeysThemeImage, _indicesThemeImage);
        final TableInfo _existingThemeImage = TableInfo.read(_db, "ThemeImage");
        if (! _infoThemeImage.equals(_existingThemeImage)) {
          return new RoomOpenHelper.ValidationResult(false, "ThemeImage(app.affirmation.data.ThemeImageEntity).\n"
                  + " Expected:\n" + _infoThemeImage + "\n"
                  + " Found:\n" + _existingThemeImage);
        }
        final HashMap<String, TableInfo.Column> _columnsOwnTheme = new HashMap<String, TableInfo.Column>(2);
        _columnsOwnTheme.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnTheme.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwnTheme = new TableInfo("OwnTheme", _columnsOwnTheme, _foreignKeysOwnTheme, _indicesOwnTheme);
        final TableInfo _existingOwnTheme = TableInfo.read(_db, "OwnTheme");
        if (! _infoOwnTheme.equals(_existingOwnTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "OwnTheme(app.affirmation.data.OwnThemeEntity).\n"
                  + " Expected:\n" + _infoOwnTheme + "\n"
                  + " Found:\n" + _existingOwnTheme);
        }
        final HashMap<String, TableInfo.Column> _columnsOwnAffirmation = new HashMap<String, TableInfo.Column>(3);
        _columnsOwnAffirmation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnAffirmation.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnAffirmation.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnAffirmation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnAffirmation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwnAffirmation = new TableInfo("OwnAffirmation", _columnsOwnAffirmation, _foreignKeysOwnAffirmation, _indicesOwnAffirmation);
        final TableInfo _existingOwnAffirmation = TableInfo.read(_db, "OwnAffirmation");
        if (! _infoOwnAffirmation.equals(_existingOwnAffirmation)) {
          return new RoomOpenHelper.ValidationResult(false, "OwnAffirmation(app.affirmation.data.OwnAffirmationEntity).\n"
                  + " Expected:\n" + _infoOwnAffirmation + "\n"
                  + " Found:\n" + _existingOwnAffirmation);
        }
        final HashMap<String, TableInfo.Column> _columnsLikedAffirmation = new HashMap<String, TableInfo.Column>(2);
        _columnsLikedAffirmation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikedAffirmation.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikedAffirmation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikedAffirmation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikedAffirmation = new TableInfo("LikedAffirmation", _columnsLikedAffirmation, _foreignKeysLikedAffirmation, _indicesLikedAffirmation);
        final TableInfo _existingLikedAffirmation = TableInfo.read(_db, "LikedAffirmation");
        if (! _infoLikedAffirmation.equals(_existingLikedAffirmation)) {
          return new RoomOpenHelper.ValidationResult(false, "LikedAffirmation(app.affirmation.data.LikedAffirmationEntity).\n"
                  + " Expected:\n" + _infoLikedAffirmation + "\n"
                  + " Found:\n" + _existingLikedAffirmation);
        }
        final HashMap<String, TableInfo.Column> _columnsPastAffirmation = new HashMap<String, TableInfo.Column>(2);
        _columnsPastAffirmation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastAffirmation.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPastAffirmation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPastAffirmation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPastAffirmation = new TableInfo("PastAffirmation", _columnsPastAffirmation, _foreignKeysPastAffirmation, _indicesPastAffirmation);
        final TableInfo _existingPastAffirmation = TableInfo.read(_db, "PastAffirmation");
        if (! _infoPastAffirmation.equals(_existingPastAffirmation)) {
          return new RoomOpenHelper.ValidationResult(false, "PastAffirmation(app.affirmation.data.PastAffirmationEntity).\n"
                  + " Expected:\n" + _infoPastAffirmation + "\n"
                  + " Found:\n" + _existingPastAffirmation);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onboardingPassed", new TableInfo.Column("onboardingPassed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("areas", new TableInfo.Column("areas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("theme", new TableInfo.Column("theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(app.user2.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(2);
        _columnsDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("pandaId", new TableInfo.Column("pandaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (! _infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "Device(app.user2.DeviceEntity2).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(9);
        _columnsReminder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("days", new TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("sound", new TableInfo.Column("sound", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "Reminder");
        if (! _infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "Reminder(reminders.ReminderEntity).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscriptionStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsSubscriptionStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionStatus = new TableInfo("SubscriptionStatus", _columnsSubscriptionStatus, _foreignKeysSubscriptionStatus, _indicesSubscriptionStatus);
        final TableInfo _existingSubscriptionStatus = TableInfo.read(_db, "SubscriptionStatus");
        if (! _infoSubscriptionStatus.equals(_existingSubscriptionStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionStatus(syncjob.SubscriptionStatusHolder).\n"
                  + " Expected:\n" + _infoSubscriptionStatus + "\n"
                  + " Found:\n" + _existingSubscriptionStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("platform", new TableInfo.Column("platform", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "Subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "Subscription(syncjob.SubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "939d0f384d70f20ef170a507aed723b5", "23fd932acee4bc2810fc76aba235a138");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Affirmation","Category","CategoryAffirmationCross","Theme","ThemeImage","OwnTheme","OwnAffirmation","LikedAffirmation","PastAffirmation","User","Device","Reminder","SubscriptionStatus","Subscription");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Affirmation`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `CategoryAffirmationCross`");
      _db.execSQL("DELETE FROM `Theme`");
      _db.execSQL("DELETE FROM `ThemeImage`");
      _db.execSQL("DELETE FROM `OwnTheme`");
      _db.execSQL("DELETE FROM `OwnAffirmation`");
      _db.execSQL("DELETE FROM `LikedAffirmation`");
      _db.execSQL("DELETE FROM `PastAffirmation`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Device`");
      _db.execSQL("DELETE FROM `Reminder`");
      _db.execSQL("DELETE FROM `SubscriptionStatus`");
      _db.execSQL("DELETE FROM `Subscription`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SyncWorker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DataSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReminderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeviceStateRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SyncWorker subscriptionDao() {
    if (_syncWorker != null) {
      return _syncWorker;
    } else {
      synchronized(this) {
        if(_syncWorker == null) {
          _syncWorker = new SubscriptionDaoImpl(this);
        }
        return _syncWorker;
      }
    }
  }

  @Override
  public DataSource affirmationDao() {
    if (_dataSource != null) {
      return _dataSource;
    } else {
      synchronized(this) {
        if(_dataSource == null) {
          _dataSource = new AffirmationDaoImpl(this);
        }
        return _dataSource;
      }
    }
  }

  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDaoImpl(this);
        }
        return _reminderDao;
      }
    }
  }

  @Override
  public DeviceStateRepository userDao() {
    if (_deviceStateRepository != null) {
      return _deviceStateRepository;
    } else {
      synchronized(this) {
        if(_deviceStateRepository == null) {
          _deviceStateRepository = new UserDaoImpl(this);
        }
        return _deviceStateRepository;
      }
    }
  }
}
