/*
 * Application base that builds the app-wide AppComponent on demand and injects the App before the
 * framework's own onCreate work. The ComponentSupplier builds that component from a context module
 * bound to this application and four freshly built modules. ApplicationComponentManager calls the
 * supplier when generatedComponent() is first used. onCreate then casts the component to
 * AppInitializer and passes this, so subclasses must be App instances.
 */
package app.di;

import android.app.Application;

import com.cyrirel.manifest.ui.App;

import app.database.DatabaseModule;
import app.modules.AppModule;
import app.modules.ServiceModule;
import app.wrappers.WrapperModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                public Object get() {
                    ApplicationContextModule contextModule = new ApplicationContextModule(BaseApplication.this);
                    // Throws if the context module is null.
                    Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
                    AppModule appModule = new AppModule();
                    ServiceModule serviceModule = new ServiceModule();
                    WrapperModule wrapperModule = new WrapperModule();
                    DatabaseModule databaseModule = new DatabaseModule();
                    return new AppComponent(contextModule, appModule, serviceModule, wrapperModule, databaseModule);
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInitializer)generatedComponent()).onAppCreated((App) this);
        // Injection runs before super.onCreate, so dependencies are already in place for the base
        // creation logic. The cast to App above throws ClassCastException for any other subclass.
        super.onCreate();
    }
}
