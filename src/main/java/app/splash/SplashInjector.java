package app.splash;

import android.content.Context;

import com.cyrirel.manifest.ui.sections.splash.SplashActivity;

import c.b_2;

public class SplashInjector implements b_2 {

    public final InjectableActivity host;

    public SplashInjector(InjectableActivity host1) {
        host = host1;
    }

    @Override
    public void a(Context context) {
        if (!host.injected) {
            host.injected = true;
            SplashInjection injector = (SplashInjection) host.a();
            injector.inject((SplashActivity) host);
        }
    }
}
