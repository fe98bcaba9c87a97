package app.init;

import android.app.Application;

import b2.Sdk;
import b2.SdkInstance;

public final class SdkInitializer implements Initializer {

    @Override
    public void initialize(Application application) {
        SdkInstance lock = Sdk.getInstance();
        synchronized(lock) {
            SdkInstance sdkInstance = lock;
            sdkInstance.initialize(application, "YOUR_API_KEY", null, null, null);
        }

        Sdk.getInstance().enabled = true;

    }
}
