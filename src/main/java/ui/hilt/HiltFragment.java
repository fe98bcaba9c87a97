/*
 * A fragment base that lazily creates a Hilt FragmentComponentManager and uses it both to wrap the
 * host context and to inject the fragment's members. The first onAttach creates the context
 * wrapper and injects exactly once. getContext and onGetLayoutInflater then hand out wrapped
 * contexts, so lookups go through the component. injectOnce casts this to IamReadyFragment, so a
 * subclass of another type fails with ClassCastException on attach.
 */
package ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.cyrirel.manifest.ui.sections.onboarding.iamready.IamReadyFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent never hands another thread a
     * manager before it is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so a second onAttach (both overloads can run) does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked outside the lock for speed and again inside it, so at most one manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Created once, on the first attach, and reused by every later getContext call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;
        ((IamReadyFragmentInjector) generatedComponent()).injectIamReadyFragment((IamReadyFragment) this);
    }

    @Override
    public Context getContext() {
        // Returns null before attach or after detach, instead of wrapping a missing context.
        if (super.getContext() == null) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built through Hilt's factory for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapped context, letting them reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects re-attachment to a different activity, which would leave the wrapper pointing at
        // the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectOnce();
    }
}
