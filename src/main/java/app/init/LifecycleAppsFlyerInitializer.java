/*
 * Holds one of two startup steps, chosen by which constructor ran. One attaches an analytics
 * observer to the process lifecycle and calls it once right away. The other starts the AppsFlyer
 * SDK with the attribution listener as its conversion callback. The kind field records the choice,
 * and initialize switches on it and casts target back to the matching type.
 */
package app.init;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics3.AnalyticsLifecycleObserver;

import com.appsflyer.AppsFlyerLib;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleAppsFlyerInitializer implements Initializer {

    public final Object target;
    /**
     * 0 for the lifecycle observer and 1 for the attribution listener; in initialize, any value
     * other than 0 takes the AppsFlyer branch.
     */
    public final int kind;



    public LifecycleAppsFlyerInitializer(AnalyticsLifecycleObserver target) {
        this.target = target;
        this.kind = 0;
    }

    public LifecycleAppsFlyerInitializer(AttributionListener target) {
        this.target = target;
        this.kind = 1;
    }


    @Override
    public void initialize(Application application) {
        switch (this.kind) {
            case 0:
                Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "get().lifecycle");
                // The observer is added and then onAppResumed is called directly on the same
                // object.
                lifecycle.addObserver((AnalyticsLifecycleObserver) this.target);
                ((AnalyticsLifecycleObserver) this.target).onAppResumed();
                break;
            default:
                AppsFlyerLib instance = AppsFlyerLib.getInstance();
                instance.setCollectIMEI(true);
                instance.setCollectAndroidID(true);
                // The listener passed here receives the SDK's conversion and app-open attribution
                // callbacks.
                instance.init("YOUR_APPSFLYER_DEV_KEY", (AttributionListener) this.target, application);
                instance.setDebugLog(false);
        }
    }
}
