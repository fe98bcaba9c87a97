/*
 * Receives install and app-open attribution callbacks from the AppsFlyer SDK and forwards any
 * af_dp deep link and the whole attribution map to a DeepLinkHandler. Install conversion data is
 * also saved through AppPreferences, and its deep link is forwarded only on the first launch.
 * App-open attribution forwards the deep link every time and is not saved. Both failure callbacks
 * only log a fixed message.
 */
package app.init;

import app.state.AppPreferences;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AttributionListener implements AppsFlyerConversionListener {

    public final AppPreferences preferences;
    public final DeepLinkHandler attributionSink;

    public AttributionListener(AppPreferences preferences,DeepLinkHandler attributionSink) {
        super();
        this.attributionSink = attributionSink;
        // Only preferences is checked here; a null attributionSink is accepted and fails later at
        // Objects.requireNonNull inside the callbacks.
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }



    @Override
    public void onConversionDataSuccess(Map<String, ? extends Object> conversionDataMap) {
        Timber.Tree logger = Timber.asTree();
        logger.d(Intrinsics.stringPlus("onInstallConversionDataLoaded ", conversionDataMap));
        if (conversionDataMap != null) {
            DeepLinkHandler sink = this.attributionSink;
            Objects.requireNonNull(sink);
            // True only when the value equals Boolean true, so a missing key or a string "true"
            // gives false and the deep link is not forwarded.
            boolean isFirstLaunch = Intrinsics.areEqual(conversionDataMap.get("is_first_launch"), (Object)true);
            Object obj = conversionDataMap.get("af_dp");
            String deeplink = null;
            if(obj != null) {
                deeplink = obj.toString();
                if (deeplink != null) {
                    logger.d(Intrinsics.stringPlus("af_dp=", deeplink));
                    // After the first launch, af_dp is still logged but not forwarded.
                    if (isFirstLaunch) {
                        sink.handleDeepLink(deeplink);
                    }
                }
            }




            // Runs whether or not af_dp was present, and the map is saved after the handler has
            // seen it.
            sink.handleConversionData(conversionDataMap);
            this.preferences.setConversionData(conversionDataMap);
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        // The error message is dropped, so nothing is forwarded or saved.
        Timber.d("onInstallConversionFailure");
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionDataMap) {
        Timber.Tree logger = Timber.asTree();
        logger.d(Intrinsics.stringPlus("onAppOpenAttribution ", conversionDataMap));
        DeepLinkHandler sink = this.attributionSink;
        // This check runs before the map null check, so a null sink throws even when the map is
        // null.
        Objects.requireNonNull(sink);

        if (conversionDataMap != null) {
            Object obj = conversionDataMap.get("af_dp");
            if(obj != null) {
                String deeplink = obj.toString();
                if (deeplink != null) {
                    logger.d(Intrinsics.stringPlus("af_dp=", deeplink));
                    // No first-launch check here, unlike the install callback.
                    sink.handleDeepLink(deeplink);
                }
            }

            sink.handleConversionData(conversionDataMap);
        }
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        // The error message is dropped, as in onConversionDataFail.
        Timber.d("onAttributionFailure");

    }
}
