package app.init;

import java.util.Map;

import timber.log.Timber;

/**
 * Receives the deep links (from the install attribution and from the launch intent) and the
 * attribution's conversion data, and keeps the latest of each.
 */
public final class DeepLinkHandler {

    public volatile String deepLink;
    public volatile Map<String, ? extends Object> conversionData;

    public void handleDeepLink(String deepLink) {
        Timber.d("deep link %s", deepLink);
        this.deepLink = deepLink;
    }

    public void handleConversionData(Map<String, ? extends Object> conversionData) {
        this.conversionData = conversionData;
    }

    // The link of the launch intent.
    public void handle(String deepLink) {
        handleDeepLink(deepLink);
    }
}
