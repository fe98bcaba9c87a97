/*
 * Abstract application-level Hilt component base joining the boot and reminder receiver injectors,
 * the AppInitializer hook and the entry point that builds activity-retained components.
 */
package app.di;

import app.reminders3.BootReceiverInjector;
import app.reminders4.ReminderReceiverInjector;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseAppComponent implements
        BootReceiverInjector,
        ReminderReceiverInjector,
        AppInitializer,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
