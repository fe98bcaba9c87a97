/*
 * Hook that BaseApplication.onCreate invokes on the application component, passing the App.
 */
package app.di;

import com.cyrirel.manifest.ui.App;

public interface AppInitializer {
    void onAppCreated(App app);
}
