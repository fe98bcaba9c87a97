package work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

/**
 * The WorkManager worker factory App registers: Hilt's worker factory over the component's map of
 * worker class names to their assisted factories.
 */
public final class AppWorkerFactory extends DelegatingWorkerFactory {

    public AppWorkerFactory(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories) {
        addFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories));
    }
}
