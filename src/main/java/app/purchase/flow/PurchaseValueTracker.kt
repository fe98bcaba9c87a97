package app.purchase.flow

import app.subscription2.Product
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

/** Logs a purchase's value (the remote-config price, else the product's) to the ads logger. */
class PurchaseValueTracker(private val logger: AppEventsLogger) {

    fun log(sku: Product, value: Double) {
        logger.logPurchase(BigDecimal.valueOf(value), sku.currency ?: Currency.getInstance("USD"))
    }
}
