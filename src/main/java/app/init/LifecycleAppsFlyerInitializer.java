package app.init;

import android.app.Application;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.r_2;

import app.analytics3.AnalyticsLifecycleObserver;

import com.appsflyer.AppsFlyerLib;

import vg.Intrinsics;

public final class LifecycleAppsFlyerInitializer implements Initializer {

    public final Object target;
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
                r_2 lifecycle = b0_2.y.v;
                Intrinsics.checkNotNullExpressionValue(lifecycle, "get().lifecycle");
                lifecycle.a((AnalyticsLifecycleObserver) this.target);
                ((AnalyticsLifecycleObserver) this.target).onAppResumed();
                break;
            default:
                AppsFlyerLib instance = AppsFlyerLib.getInstance();
                instance.setCollectIMEI(true);
                instance.setCollectAndroidID(true);
                instance.init("YOUR_APPSFLYER_DEV_KEY", (AttributionListener) this.target, application);
                instance.setDebugLog(false);
        }
    }
}
