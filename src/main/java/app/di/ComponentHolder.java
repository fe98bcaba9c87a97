/*
 * Worker factory that builds a ScheduleRemindersWorker, passing the context, the worker parameters
 * and a settings store from the app component's singleton provider.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cyrirel.manifest.ui.sections.profile.reminders.work.ScheduleRemindersWorker;

public class ComponentHolder implements WorkerAssistedFactory {

    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters params) {
        // The provider is asked on every create call, so each worker gets whatever instance that
        // provider's scope yields.
        AppComponent singletonComponent = component.singletonComponent;
        return new ScheduleRemindersWorker(appContext, params,
                singletonComponent.settingsStoreProvider.get());
    }
}
