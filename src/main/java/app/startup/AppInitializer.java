/*
 * Creates androidx.startup Initializer components on demand and caches each first result in
 * instances, keyed by component class. initialize builds a component through its no-argument
 * constructor. It then recursively initializes each listed dependency that is not yet cached, and
 * after that calls create with the application context. The caller-supplied initializing set
 * tracks the components on the current creation chain, so a dependency cycle is reported instead
 * of recursing forever. All of this runs under one static lock.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {

    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    public final Context appContext;
    public final Set<Class<? extends Initializer<?>>> initializerClasses;
    public final Map<Class<?>, Object> instances;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the passed one, so a passed Activity is not
        // retained.
        this.appContext = context.getApplicationContext();
        this.initializerClasses = new HashSet<>();
        this.instances = new HashMap<>();
    }

    public <T> T initialize(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        // The lock is static and shared by every AppInitializer; Java monitors are reentrant, so
        // the recursive dependency calls below re-enter it on the same thread.
        synchronized (lock) {
            boolean tracing = androidx.tracing.Trace.isEnabled();
            Object result;
            try {
                if (tracing) {
                    Trace.beginSection(component.getSimpleName());
                }
                // Example: A lists B and B lists A. initialize(A) adds A and recurses into B with
                // {A}; B adds itself and recurses into A with {A, B}, which lands here. Each
                // enclosing frame then wraps the error in InitializationException.
                if (initializing.contains(component)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                    throw new IllegalStateException(message);
                }
                if (!instances.containsKey(component)) {
                    initializing.add(component);
                    try {
                        Initializer<?> initializer = component.getDeclaredConstructor().newInstance();
                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer<?>> dependency : dependencies) {
                                // Cached dependencies are skipped; their results are not handed to
                                // create, which receives only the context.
                                if (!instances.containsKey(dependency)) {
                                    initialize(dependency, initializing);
                                }
                            }
                        }
                        result = initializer.create(appContext);
                        // Removing the component once it is created keeps a later call with the
                        // same set from reporting a false cycle, because the cycle check runs
                        // before the cache lookup.
                        initializing.remove(component);
                        instances.put(component, result);
                    } catch (Throwable throwable) {
                        // Any failure is wrapped again, including a nested InitializationException
                        // or a cycle found in a dependency, so causes nest one level per frame.
                        throw new InitializationException(throwable);
                    }
                } else {
                    result = instances.get(component);
                }
            } finally {
                Trace.endSection();
            }
            // Unchecked cast: the caller's T must match what the component's create returned.
            return (T) result;
        }
    }
}
