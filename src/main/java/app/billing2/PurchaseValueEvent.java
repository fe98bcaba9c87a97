/*
 * Value object carrying a purchase value string and a map of prices, passed to AbstractNamedFlag
 * along with a fixed key and true. Equality and hashing use only the value and pricing fields.
 */
package app.billing2;

import app.async.AbstractNamedFlag;

import java.util.Map;
import java.util.Objects;

public final class PurchaseValueEvent extends AbstractNamedFlag {

    public final String value;
    public final Map<String, Double> pricing;

    public PurchaseValueEvent(String value, Map<String, Double> pricing) {
        super("fb_purchase_value_android", value, true);
        this.value = value;
        this.pricing = pricing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchaseValueEvent)) return false;
        PurchaseValueEvent otherDefaultEvent = (PurchaseValueEvent) other;
        if (!Objects.equals(this.value, otherDefaultEvent.value))
            return false;
        if (!Objects.equals(this.pricing, otherDefaultEvent.pricing))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, since each is dereferenced directly, unlike in equals
        // where Objects.equals accepts nulls.
        int result = this.value.hashCode();
        result = result * 31 + this.pricing.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionsConfig(value=" + this.value + ", pricing=" + this.pricing + ')';
    }
}
