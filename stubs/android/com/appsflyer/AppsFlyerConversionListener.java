// Stand-in for the AppsFlyer SDK's conversion listener interface (com.appsflyer:af-android-sdk),
// written from the app's implementation (app/init/AttributionListener).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, ? extends Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
