/*
 * Supplies the flow of reminders each time it is invoked, by wrapping the repository's stream of
 * reminder settings in an ObserveReminders built with this provider. The provider holds the
 * category lookups, the user repository and a list of sound options for it. The sound options are
 * read once, at construction.
 */
package app.reminders;

import java.util.List;

import app.content.model.SoundOption;
import app.reminders.sound.ChannelsProvider;
import app.user.UserRepository;
import categories.GetSelectedCategories;
import categories.GetSortedCategories;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderFlowProvider implements kotlin.jvm.functions.Function0 {
      public final RemindersRepository remindersRepository;
      public final GetSortedCategories soundRepository;
      public final GetSelectedCategories categoryRepository;
      public final UserRepository userRepository;
      public final List<SoundOption> categories;

      public ReminderFlowProvider(RemindersRepository remindersRepository, GetSortedCategories soundRepository,
            GetSelectedCategories categoryRepository, UserRepository userRepository, ChannelsProvider channelsProvider) {
         // Only these two dependencies are null-checked; channelsProvider is dereferenced directly
         // below.
         Intrinsics.checkNotNullParameter(remindersRepository, "remindersRepository");
         Intrinsics.checkNotNullParameter(userRepository, "userRepository");
         this.remindersRepository = remindersRepository;
         this.soundRepository = soundRepository;
         this.categoryRepository = categoryRepository;
         this.userRepository = userRepository;
         // Evaluated once here, so every flow created later shares this one list.
         this.categories = (List) channelsProvider.invoke();
      }

      @Override
      public Object invoke() {
         kotlinx.coroutines.flow.Flow<List<ReminderSettings>> reminders = this.remindersRepository.observeReminders();
         // Each call creates a new wrapper over a freshly requested repository flow.
         return new ObserveReminders(reminders, this);
      }
   }
