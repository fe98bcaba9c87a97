package app.splash;

import com.cyrirel.manifest.ui.sections.splash.SplashActivity;

/**
 * Injection entry point for SplashActivity; SplashInjector casts the generated component to it.
 */
public interface SplashInjection {

    void inject(SplashActivity activity);
}
