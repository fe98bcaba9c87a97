/*
 * Abstract fragment-level Hilt component base joining the fragment view-model factory entry point
 * with three fragment injector interfaces.
 */
package app.di;

import app.onboarding.reminders.FragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import ui.areas.AreasFragmentInjector;
import ui.hilt.IamReadyFragmentInjector;

public abstract class FragmentComponentBase implements
        DefaultViewModelFactories.FragmentEntryPoint,
        IamReadyFragmentInjector,
        AreasFragmentInjector,
        FragmentInjector
        , GeneratedComponent {
}
