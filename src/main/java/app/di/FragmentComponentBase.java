package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment component base. Each fragment injector listed becomes reachable by casting the
 * generated component.
 */
public abstract class FragmentComponentBase implements
        DefaultViewModelFactories.FragmentEntryPoint
        , GeneratedComponent {
}
