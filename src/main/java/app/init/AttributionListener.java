package app.init;

import app.state.AppPreferences;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;
import java.util.Objects;

import vg.Intrinsics;

import xk.Logger2;

public final class AttributionListener implements AppsFlyerConversionListener {

    public final AppPreferences preferences;
    public final DeepLinkHandler attributionSink;

    public AttributionListener(AppPreferences preferences,DeepLinkHandler attributionSink) {
        super();
        this.attributionSink = attributionSink;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }



    @Override
    public void onConversionDataSuccess(Map<String, ? extends Object> conversionDataMap) {
        Logger2.Logger logger = Logger2.logger;
        logger.log(Intrinsics.stringPlus("onInstallConversionDataLoaded ", conversionDataMap));
        if (conversionDataMap != null) {
            DeepLinkHandler sink = this.attributionSink;
            Objects.requireNonNull(sink);
            boolean isFirstLaunch = Intrinsics.areEqual(conversionDataMap.get("is_first_launch"), (Object)true);
            Object obj = conversionDataMap.get("af_dp");
            String deeplink = null;
            if(obj != null) {
                deeplink = obj.toString();
                if (deeplink != null) {
                    logger.log(Intrinsics.stringPlus("af_dp=", deeplink));
                    if (isFirstLaunch) {
                        sink.handleDeepLink(deeplink);
                    }
                }
            }




            sink.handleConversionData(conversionDataMap);
            this.preferences.setConversionData(conversionDataMap);
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Logger2.logger.log("onInstallConversionFailure");
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionDataMap) {
        Logger2.Logger logger = Logger2.logger;
        logger.log(Intrinsics.stringPlus("onAppOpenAttribution ", conversionDataMap));
        DeepLinkHandler sink = this.attributionSink;
        Objects.requireNonNull(sink);

        if (conversionDataMap != null) {
            Object obj = conversionDataMap.get("af_dp");
            if(obj != null) {
                String deeplink = obj.toString();
                if (deeplink != null) {
                    logger.log(Intrinsics.stringPlus("af_dp=", deeplink));
                    sink.handleDeepLink(deeplink);
                }
            }

            sink.handleConversionData(conversionDataMap);
        }
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Logger2.logger.log("onAttributionFailure");

    }
}
