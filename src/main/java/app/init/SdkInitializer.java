/*
 * Starts the Amplitude analytics client with the application and an API key, then turns on its
 * session event tracking.
 */
package app.init;

import android.app.Application;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

public final class SdkInitializer implements Initializer {

    @Override
    public void initialize(Application application) {
        AmplitudeClient lock = Amplitude.getInstance();
        // Initialization holds the shared client's monitor, so it cannot interleave with other
        // code synchronized on that instance.
        synchronized(lock) {
            AmplitudeClient sdkInstance = lock;
            sdkInstance.initialize(application, "YOUR_API_KEY");
        }

        Amplitude.getInstance().trackSessionEvents(true);

    }
}
