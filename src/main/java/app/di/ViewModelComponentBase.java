/*
 * Abstract Hilt view-model component base exposing the entry point that HiltViewModelFactory uses.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
