package app.di;

import app.purchase.flow.SubscriptionActivityInjection;
import app.affirmations3.MainActivityConsumer;
import app.splash.SplashInjection;
import fenmevik.FenmeVikInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity component base implementing every activity injector listed. Injectors obtain it by
 * casting generatedComponent(), as SoundActivityInjector does with SoundActivityCallback. An
 * injector whose interface is not listed here fails that cast with ClassCastException.
 */
public abstract class ActivityComponentBase implements
        FenmeVikInjector,
        SubscriptionActivityInjection,
        MainActivityConsumer,
        SplashInjection,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

}
