/*
 * Forwards callback interfaces to static helpers on SubscriptionFragment, with the mode field
 * choosing the target for apply() and run(). accept() ignores mode and always passes its argument,
 * cast to SubscriptionScreen, to e. Arguments are cast unchecked, so an object of the wrong type
 * throws ClassCastException at the call.
 */
package com.cyrirel.panda.sdk.ui;

import cf.PandaConsumerBase;
import cf.PandaRunnable;
import cf.ValueConsumer;

import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionScreen;

import d7.BillingUpdate;

import java.util.List;

public final class SubscriptionFragmentCallback implements  ValueConsumer, PandaRunnable, PandaConsumerBase {
    // selects which fragment handler apply() and run() forward to
    public final int mode;
    public final SubscriptionFragment fragment;

    public SubscriptionFragmentCallback(SubscriptionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        SubscriptionFragment.e(this.fragment, (SubscriptionScreen) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Only mode 0 reaches i with a BillingUpdate.Result; any other value, for example 1 or 2,
        // falls to j and the argument must then be a List.
        switch (this.mode) {
            case 0:
                return SubscriptionFragment.i(this.fragment, (BillingUpdate.Result) obj);
            default:
                return SubscriptionFragment.j(this.fragment, (List) obj);
        }
    }

    @Override
    public void run() {
        // Here only mode 2 selects k, and every other mode, including 0, runs l, so one mode value
        // can route apply() and run() to different branches.
        switch (this.mode) {
            case 2:
                SubscriptionFragment.k(this.fragment);
                return;
            default:
                SubscriptionFragment.l(this.fragment);
                return;
        }
    }
}
