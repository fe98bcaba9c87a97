/*
 * Produces a PandaDatabase by resolving a Context from its provider on each get() and passing it
 * to the stored DatabaseModule. Creation is left to the module, and this factory keeps no database
 * between calls.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import com.cyrirel.panda.sdk.data.db.PandaDatabase;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDataBaseFactory implements Provider<PandaDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataBaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PandaDatabase get() {
    // The Context is fetched fresh from contextProvider on every call rather than captured when
    // the factory is built.
    return provideDataBase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDataBaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static PandaDatabase provideDataBase(DatabaseModule instance, Context context) {
    // A null database from the module raises NullPointerException here instead of being returned.
    return Objects.requireNonNull(instance.provideDataBase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
