/*
 * Declares a single call that returns the purchase-value config as a PurchaseValueEvent.
 */
package app.config;

import app.billing2.PurchaseValueEvent;

public interface RemoteConfigSource {

    public PurchaseValueEvent fetchConfig();
}
