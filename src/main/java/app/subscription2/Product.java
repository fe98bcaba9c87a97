/*
 * Purchasable products: an abstract Product holding an id, a price and a currency, with lifetime
 * and subscription subclasses. Each subclass exposes one singleton plan, and findById looks a
 * product up among those two singletons. Each subclass also keeps its own id and price fields, and
 * getId and getPrice return those fields.
 */
package app.subscription2;

import java.util.Currency;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Product {
    public static final Product NONE = null;
    public final String id2;
    public final double price2;
    public final Currency currency;

    static {
        Intrinsics.checkNotNullExpressionValue(Currency.getInstance("USD"), "getInstance(DEFAULT_CURRENCY)");
    }

    public static abstract class LifetimePlan extends Product {

        /**
         * Stored again in the subclass; getId returns this copy rather than the base id2.
         */
        public final String id;

        public final double price;

        /**
         * Mask 8 makes the base constructor resolve the currency to USD. The base stores price,
         * not fullPrice, in price2.
         */
        public LifetimePlan(String id, double fullPrice, double price, DefaultConstructorMarker marker) {
            super(id, fullPrice, price, null, 8);
            this.id = id;
            this.price = price;
        }

        @Override
        public double getPrice() {
            return this.price;
        }

        @Override
        public String getId() {
            return this.id;
        }

        public static final class LifetimePlanOneTime extends LifetimePlan {
            public static final LifetimePlanOneTime INSTANCE = new LifetimePlanOneTime();

            public LifetimePlanOneTime() {
                // Example: getPrice returns 20.0, and the currency is USD.
                super("mnfst_lifetime_1", 39.99d, 20.0d, null);
            }
        }
    }

    public static abstract class SubscriptionPlan extends Product {

        public final String id;

        public final double price;

        public SubscriptionPlan(String id, double fullPrice, double price, DefaultConstructorMarker marker) {
            super(id, fullPrice, price, null, 8);
            this.id = id;
            this.price = price;
        }

        @Override
        public double getPrice() {
            return this.price;
        }

        @Override
        public String getId() {
            return this.id;
        }

        public static final class MonthlyOfferPlan extends SubscriptionPlan {
            public static final MonthlyOfferPlan INSTANCE = new MonthlyOfferPlan();

            public MonthlyOfferPlan() {
                // Example: getPrice returns 16.0, and the currency is USD.
                super("mnfst_month_offer", 19.99d, 16.0d, null);
            }
        }
    }

    public Product(String id, double fullPrice, double price, Currency currency, int mask) {
        Currency resolvedCurrency;
        // bit 8 of the mask selects the default currency; the passed currency is not used
        if ((mask & 8) != 0) {
            resolvedCurrency = Currency.getInstance("USD");
            Intrinsics.checkNotNullExpressionValue(resolvedCurrency, "getInstance(DEFAULT_CURRENCY)");
        } else {
            // Both plan constructors in this file pass 8, so this branch is not reached for either
            // plan.
            resolvedCurrency = null;
        }
        this.id2 = id;
        this.price2 = price;
        this.currency = resolvedCurrency;
    }

    // returns the known product with the given id; fails if there is none
    public static final Product findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The lifetime plan is checked before the monthly offer, and the first product whose id
        // matches is returned.
        Iterator iterator = kotlin.collections.CollectionsKt.listOf(new Product[]{LifetimePlan.LifetimePlanOneTime.INSTANCE, SubscriptionPlan.MonthlyOfferPlan.INSTANCE}).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Product) found).getId(), id));
        Product product = (Product) found;
        // For an unknown id, found is null and this check throws NullPointerException.
        Intrinsics.checkNotNull(product);
        return product;
    }

    /**
     * Subclasses override this method, so the stored price2 is read only through this method on a
     * Product that does not override it.
     */
    public double getPrice() {
        return this.price2;
    }

    public String getId() {
        return this.id2;
    }
}
