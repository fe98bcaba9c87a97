/*
 * Turns stored reminder settings into a Reminder by looking up each category id in categoriesMap
 * and keeping the hits in order. When no id resolves, one fallback category is chosen instead. The
 * fallback depends on whether the settings are the default reminder, on the user's selected
 * categories and on premium status, and it is computed only when needed.
 */
package app.reminders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.content.model.Category;
import app.content.model.SoundOption;
import app.helpers.ReminderSoundResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderFactoryKt {
      public static final Reminder buildReminder(ReminderSettings settings, List<? extends Category> selectedCategories,
            List<? extends Category> categories, Map<String, ? extends Category> categoriesMap, SoundOption sound,
            boolean isPremium) {
         Intrinsics.checkNotNullParameter(selectedCategories, "selectedCategories");
         Intrinsics.checkNotNullParameter(categories, "categories");
         Intrinsics.checkNotNullParameter(categoriesMap, "categoriesMap");
         Intrinsics.checkNotNullParameter(sound, "sound");
         // Fallback category, only computed when none of the settings' categories can be resolved
         Lazy<Category> selectedCategoryLazy = LazyKt.lazy(() -> {
            Category selected;
            // The default reminder lets ReminderSoundResolver choose; every other reminder draws
            // from the user's selection first.
            if (settings.isDefault) {
               selected = ReminderSoundResolver.pickCategory(categories, isPremium);
            } else {
               // randomOrNull returns null for an empty selection, which triggers the
               // server-category fallback.
               selected = CollectionsKt.randomOrNull(selectedCategories, Random.Default);
               if (selected == null) {
                  // Only ServerCategory entries are candidates; for non-premium users those marked
                  // premium are then dropped.
                  List available = CollectionsKt.filterIsInstance(categories, Category.ServerCategory.class);
                  if (!isPremium) {
                     ArrayList<Object> freeCategories = new ArrayList<>();
                     for (Object item : available) {
                        if (!((Category.ServerCategory) item).premium) {
                           freeCategories.add(item);
                        }
                     }
                     available = freeCategories;
                  }
                  // random throws NoSuchElementException if no candidate is left, for example a
                  // non-premium user with only premium server categories.
                  selected = (Category) CollectionsKt.random(available, Random.Default);
               }
            }
            return selected;
         });
         Iterable<String> categoryIds = settings.categories;
         ArrayList<Category> resolved = new ArrayList<>();

         // Ids missing from the map are skipped and order is kept; an id listed twice adds its
         // category twice.
         for (String categoryId : categoryIds) {
            Category category = categoriesMap.get(categoryId);
            if (category != null) {
               resolved.add(category);
            }
         }

         // Example: with ids ["a", "x"] and only "a" in the map, the result is [A] and the lazy
         // fallback never runs. With ["x"] alone, it becomes a one-item list holding the fallback.
         List reminderCategories = resolved.isEmpty()
               ? CollectionsKt.listOf((Category) selectedCategoryLazy.getValue())
               : resolved;

         return new Reminder(settings, reminderCategories, sound);
      }
   }
