/*
 * Builds DeviceRepositoryImpl from six javax.inject Providers: the database, REST API,
 * authorization data builder, auth data validator, device mapper and preferences. The factory
 * stores the providers and only reads them when get is called. get then asks each provider for a
 * value and passes the six values, in that order, to newInstance.
 */
package com.cyrirel.panda.sdk.data.device;

import com.cyrirel.panda.sdk.data.db.PandaDatabase;
import com.cyrirel.panda.sdk.data.device.utils.AuthDataValidator;
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationDataBuilder;
import com.cyrirel.panda.sdk.data.network.RestApi;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import javax.inject.Provider;

public final class DeviceRepositoryImpl_Factory implements Provider {
  /**
   * Each provider is stored unread; it is read only when get runs, never during construction.
   */
  private final Provider<PandaDatabase> databaseProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider;

  private final Provider<AuthDataValidator> authDataValidatorProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  private final Provider<Preferences> preferencesProvider;

  public DeviceRepositoryImpl_Factory(Provider<PandaDatabase> databaseProvider,
      Provider<RestApi> restApiProvider,
      Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider,
      Provider<AuthDataValidator> authDataValidatorProvider,
      Provider<DeviceMapper> deviceMapperProvider, Provider<Preferences> preferencesProvider) {
    this.databaseProvider = databaseProvider;
    this.restApiProvider = restApiProvider;
    this.authorizationDataBuilderProvider = authorizationDataBuilderProvider;
    this.authDataValidatorProvider = authDataValidatorProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call builds a new repository. Any sharing of the six dependencies depends only on what
   * the providers return, e.g. a provider that returns one database instance gives every
   * repository that same database.
   */
  @Override
  public DeviceRepositoryImpl get() {
    // Argument order must match newInstance and the DeviceRepositoryImpl constructor; swapping two
    // providers of different types would not compile, but the order is still fixed.
    return newInstance(databaseProvider.get(), restApiProvider.get(), authorizationDataBuilderProvider.get(), authDataValidatorProvider.get(), deviceMapperProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get.
   */
  public static DeviceRepositoryImpl_Factory create(Provider<PandaDatabase> databaseProvider,
      Provider<RestApi> restApiProvider,
      Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider,
      Provider<AuthDataValidator> authDataValidatorProvider,
      Provider<DeviceMapper> deviceMapperProvider, Provider<Preferences> preferencesProvider) {
    return new DeviceRepositoryImpl_Factory(databaseProvider, restApiProvider, authorizationDataBuilderProvider, authDataValidatorProvider, deviceMapperProvider, preferencesProvider);
  }

  /**
   * Builds a repository directly from ready values, bypassing the providers.
   */
  public static DeviceRepositoryImpl newInstance(PandaDatabase database, RestApi restApi,
      AuthorizationDataBuilder authorizationDataBuilder, AuthDataValidator authDataValidator,
      DeviceMapper deviceMapper, Preferences preferences) {
    return new DeviceRepositoryImpl(database, restApi, authorizationDataBuilder, authDataValidator, deviceMapper, preferences);
  }
}
