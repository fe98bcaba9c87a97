package com.cyrirel.panda.sdk.ui;

import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;

import d7.Billing;

import jg.Provider;

import oe.Utility;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionFragment_MembersInjector implements Utility<SubscriptionFragment> {
  private final Provider<Billing> billingProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public SubscriptionFragment_MembersInjector(Provider<Billing> billingProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.billingProvider = billingProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  public static Utility<SubscriptionFragment> create(Provider<Billing> billingProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new SubscriptionFragment_MembersInjector(billingProvider, subscriptionsRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectBilling(instance, billingProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
  }

  // Overwrites any earlier value and does no null check, so a null billing is stored as is.
  public static void injectBilling(SubscriptionFragment instance, Billing billing) {
    instance.billing = billing;
  }

  public static void injectSubscriptionsRepository(SubscriptionFragment instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }
}
