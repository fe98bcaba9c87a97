package com.cyrirel.panda.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PandaDependencies_MembersInjector implements MembersInjector<PandaDependencies> {
  private final Provider<IPanda> pandaProvider;

  public PandaDependencies_MembersInjector(Provider<IPanda> pandaProvider) {
    this.pandaProvider = pandaProvider;
  }

  public static MembersInjector<PandaDependencies> create(Provider<IPanda> pandaProvider) {
    return new PandaDependencies_MembersInjector(pandaProvider);
  }

  @Override
  public void injectMembers(PandaDependencies instance) {
    injectPanda(instance, pandaProvider.get());
  }

  public static void injectPanda(PandaDependencies instance, IPanda panda) {
    instance.panda = panda;
  }
}
