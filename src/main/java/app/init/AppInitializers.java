package app.init;

import android.app.Application;

import app.analytics3.AnalyticsLifecycleObserver;

/**
 * The initializers App runs at start: the attribution SDK with its listener, the analytics SDK, then
 * the analytics consent observer on the process lifecycle (which turns the SDKs on or off).
 */
public final class AppInitializers implements Initializer {

    public final CompositeInitializer initializers;

    public AppInitializers(AttributionListener attributionListener, AnalyticsLifecycleObserver consentObserver) {
        this.initializers = new CompositeInitializer(
                new LifecycleAppsFlyerInitializer(attributionListener),
                new SdkInitializer(),
                new LifecycleAppsFlyerInitializer(consentObserver));
    }

    @Override
    public void initialize(Application app) {
        initializers.initialize(app);
    }
}
