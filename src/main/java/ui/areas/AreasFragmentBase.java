/*
 * Hilt-style base for the areas fragment. It lazily creates one FragmentComponentManager under a
 * lock, wraps the fragment's context and layout inflater with component-aware wrappers, and
 * injects the concrete AreasFragment once on attach. Both onAttach overloads build the wrapper
 * first and then inject; both steps do their work only once, so running both overloads does no
 * harm. getContext returns the wrapper only while a host context exists.
 */
package ui.areas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.cyrirel.manifest.ui.sections.onboarding.areas.AreasFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AreasFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper and kept across attaches; onAttach(Activity) compares the
     * activity it wraps against the new one.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the first creation of componentManager.
     */
    public final Object componentLock;
    public boolean injected;

    public AreasFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips locking after the first call, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built from the raw host context on the first call and is never
            // rebuilt after that.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag is set before injecting, so a repeated attach does not inject twice. The cast
        // means injection works only when this object is an AreasFragment.
        if (!this.injected) {
            this.injected = true;
            ((AreasFragmentInjector) generatedComponent()).inject((AreasFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null rather than the kept wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Fails if a wrapper from an earlier attach belongs to a different activity. On the first
        // attach the wrapper is null, so the check passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
