/*
 * Adapts a fragment to Hilt: it lazily builds a FragmentComponentManager, wraps the fragment's
 * context with it, and injects dependencies into the fragment once. Either onAttach overload
 * creates the wrapper first and then injects. Because injection only happens after attach, any
 * field filled by injection is unset before then. getContext, the layout inflater and the default
 * view-model factory are routed through the same component, so views and view models see the
 * injected graph.
 */
package app.onboarding.reminders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbReminderFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards injectOnce; it is never reset, so a fragment instance is injected once even if it is
     * attached again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Null until the first attach or the first getContext call with an attached host, then reused
     * for the life of the fragment.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a second attach, the wrapper's activity must be the one now attaching; otherwise
        // checkState throws, because the wrapper and injected objects were built for the earlier
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // super.getContext() is used so this does not recurse into the overridden getContext.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant attach during injection does not
            // inject a second time.
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((OnbReminderFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context means views inflated by this fragment can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one and falls back to it for view models it does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
