/*
 * Injects the host activity once, when its context first becomes available. The host's generated
 * component is cast to SplashInjection, and the host is injected as a SplashActivity.
 */
package app.splash;

import android.content.Context;

import com.cyrirel.manifest.ui.sections.splash.SplashActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashInjector implements OnContextAvailableListener {

    public final InjectableActivity host;

    public SplashInjector(InjectableActivity host1) {
        host = host1;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later context callbacks skip injection even if this
        // one fails.
        if (!host.injected) {
            host.injected = true;
            SplashInjection injector = (SplashInjection) host.generatedComponent();
            // A host that is not a SplashActivity fails here with a ClassCastException.
            injector.inject((SplashActivity) host);
        }
    }
}
