/*
 * Fills the billing and subscriptionsRepository fields of a SubscriptionFragment after the
 * fragment already exists, taking values from two Providers held since construction. injectMembers
 * resolves both providers on every call and writes the fields directly, so the fields must be
 * reachable from this package. The static inject methods each set one field and can be used on
 * their own, for example in tests that pass in prepared objects.
 */
package com.cyrirel.panda.sdk.ui;

import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;

import com.jalvivo.rxbilling.client.RxBilling;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<RxBilling> billingProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public SubscriptionFragment_MembersInjector(Provider<RxBilling> billingProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.billingProvider = billingProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(Provider<RxBilling> billingProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new SubscriptionFragment_MembersInjector(billingProvider, subscriptionsRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // Billing is resolved and assigned before the repository, so if the repository provider
    // throws, the fragment is left with billing set and the repository field unchanged.
    injectBilling(instance, billingProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
  }

  public static void injectBilling(SubscriptionFragment instance, RxBilling billing) {
    // Plain assignment overwrites any value already present, so calling injectMembers twice
    // replaces both fields with whatever the providers return the second time.
    instance.billing = billing;
  }

  public static void injectSubscriptionsRepository(SubscriptionFragment instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }
}
