/*
 * Yields a DeviceDao by first obtaining a PandaDatabase from its provider and then letting the
 * stored DatabaseModule derive the DAO from it. The database provider is passed in from outside,
 * so whether each DAO shares one database depends on that provider rather than on this class.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.db.PandaDatabase;
import com.cyrirel.panda.sdk.data.device.DeviceDao;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDeviceDaoFactory implements Provider<DeviceDao> {
  private final DatabaseModule module;

  private final Provider<PandaDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDeviceDaoFactory(DatabaseModule module,
      Provider<PandaDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DeviceDao get() {
    // The database is resolved before the module is called, so an error while opening it surfaces
    // from this get() and no DAO is produced.
    return provideDeviceDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDeviceDaoFactory create(DatabaseModule module,
      Provider<PandaDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDeviceDaoFactory(module, appDatabaseProvider);
  }

  public static DeviceDao provideDeviceDao(DatabaseModule instance, PandaDatabase appDatabase) {
    // Any null DAO from the module is turned into a NullPointerException, so callers can rely on a
    // non-null DeviceDao.
    return Objects.requireNonNull(instance.provideDeviceDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
